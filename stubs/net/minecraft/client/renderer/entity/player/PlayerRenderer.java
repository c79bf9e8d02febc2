// Stand-in for the game's PlayerRenderer: a player model with a head and a hat, and the default skin.
package net.minecraft.client.renderer.entity.player;

import net.minecraft.client.gui.Font;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.resources.ResourceLocation;

public class PlayerRenderer extends EntityRenderer<AbstractClientPlayer> {
    private final PlayerModel<AbstractClientPlayer> model = new PlayerModel<>();

    public PlayerRenderer(Font font) {
        super(font);
    }

    public PlayerModel<AbstractClientPlayer> m_7200_() {
        return model;
    }

    public ResourceLocation m_5478_(AbstractClientPlayer player) {
        // Always this skin here; the game gives each player's own.
        return new ResourceLocation("minecraft", "textures/entity/player/wide/steve.png");
    }
}
