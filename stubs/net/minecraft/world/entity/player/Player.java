// Stand-in for the game's Player: which parts of the skin are shown.
package net.minecraft.world.entity.player;

import java.util.EnumSet;
import java.util.Set;
import net.minecraft.world.entity.LivingEntity;

public class Player extends LivingEntity {
    public final Set<PlayerModelPart> shownParts = EnumSet.allOf(PlayerModelPart.class);

    public Player(String name) {
        super(name, 20f, 1.8f);
    }

    public boolean m_36170_(PlayerModelPart part) {
        return shownParts.contains(part);
    }
}
