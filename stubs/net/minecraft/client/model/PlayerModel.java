// Stand-in for the game's PlayerModel: only the head and the hat, the parts that the HUD draws.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.LivingEntity;

public class PlayerModel<T extends LivingEntity> {
    public final ModelPart f_102808_ = new ModelPart("head");
    public final ModelPart f_102809_ = new ModelPart("hat");

    public void m_8009_(boolean visible) {
        f_102808_.f_104207_ = visible;
        f_102809_.f_104207_ = visible;
    }
}
