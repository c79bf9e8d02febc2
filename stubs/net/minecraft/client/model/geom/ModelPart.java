// Stand-in for the game's ModelPart: drawing a visible part records it, with its texture, as an
// 8 by 8 pixel face (half a block) placed by the model-view matrix and the pose.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.client.gui.GuiGraphics;
import org.joml.Matrix4f;

public class ModelPart {
    private final String name;
    public boolean f_104207_ = true;
    public float f_104203_;
    public float f_104204_;
    public float f_104205_;

    public ModelPart(String name) {
        this.name = name;
    }

    public void m_104301_(PoseStack poseStack, VertexConsumer buffer, int light, int overlay) {
        if (f_104207_) {
            Matrix4f matrix = new Matrix4f(RenderSystem.getModelViewMatrix()).mul(poseStack.m_85850_().m_252922_());
            String texture = buffer.renderType.texture + (GuiGraphics.isMissing(buffer.renderType.texture) ? " (missing)" : "");
            // Rotations are ignored here; the game turns the part by them.
            GuiGraphics.record("part", name + " " + texture, matrix, -0.25f, -0.5f, 0.5f, 0.5f, RenderSystem.getShaderColor());
        }
    }
}
