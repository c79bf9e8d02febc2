// Stand-in for the game's EntityRenderDispatcher: the camera (an entity's place and an
// orientation) and a renderer for each kind of entity.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.gui.Font;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.world.entity.Entity;
import org.joml.Quaternionf;

public class EntityRenderDispatcher {
    private final EntityRenderer<Entity> entityRenderer;
    private final PlayerRenderer playerRenderer;
    private Entity camera;
    private Quaternionf cameraOrientation = new Quaternionf();

    public EntityRenderDispatcher(Font font) {
        entityRenderer = new EntityRenderer<>(font);
        playerRenderer = new PlayerRenderer(font);
    }

    // Host: sets the camera for a frame, as the game does before drawing the entities.
    public void prepare(Entity camera) {
        this.camera = camera;
        this.cameraOrientation = new Quaternionf();
    }

    public double m_114471_(Entity entity) {
        // Measured from the camera entity's feet; the game measures from the camera's position.
        double dx = entity.m_20185_() - camera.m_20185_();
        double dy = entity.m_20186_() - camera.m_20186_();
        double dz = entity.m_20189_() - camera.m_20189_();
        return dx * dx + dy * dy + dz * dz;
    }

    @SuppressWarnings("unchecked")
    public <T extends Entity> EntityRenderer<? super T> m_114382_(T entity) {
        return entity instanceof AbstractClientPlayer ? (EntityRenderer<? super T>) (EntityRenderer<?>) playerRenderer : entityRenderer;
    }

    public Quaternionf m_253208_() {
        return cameraOrientation;
    }

    public void m_252923_(Quaternionf orientation) {
        this.cameraOrientation = orientation;
    }

    public void m_114468_(boolean shouldRenderShadow) {
        // A recording draws no shadows.
    }
}
