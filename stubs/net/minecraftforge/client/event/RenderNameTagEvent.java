// Stand-in for Forge's RenderNameTagEvent: posted as an entity's name tag is drawn, with a pose
// placed at the entity.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.eventbus.api.Event;

public class RenderNameTagEvent extends Event {
    private final Entity entity;
    private final EntityRenderer<?> entityRenderer;
    private final PoseStack poseStack;

    public RenderNameTagEvent(Entity entity, EntityRenderer<?> entityRenderer, PoseStack poseStack) {
        this.entity = entity;
        this.entityRenderer = entityRenderer;
        this.poseStack = poseStack;
    }

    public Entity getEntity() {
        return entity;
    }

    public EntityRenderer<?> getEntityRenderer() {
        return entityRenderer;
    }

    public PoseStack getPoseStack() {
        return poseStack;
    }
}
