package com.brametec.healthbarplus.setup;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;

/**
 * Drawing and hit-test helpers shared by the HUD, the mob bars and the options pages.
 */
public class Helper
{
    // Makes the texture the one that the next draws sample
    public static void bind(ResourceLocation texture)
    {
        RenderSystem.setShaderTexture(0, texture);
    }

    // True while the mouse is inside the rectangle; the right and bottom edges are outside it
    public static boolean isMouseOverArea(double mouseX, double mouseY, int x, int y, int width, int height)
    {
        return mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
    }

    // Draws part of the texture in the pose's space, so it also works in the world above a mob
    public static void blit(PoseStack poseStack, ResourceLocation texture, int x, int y, int u, int v, int width, int height)
    {
        Minecraft minecraft = Minecraft.m_91087_();
        // A new GuiGraphics is made on each call, so nothing pushed on it carries over to the next
        // draw.
        GuiGraphics gui = new GuiGraphics(minecraft, minecraft.m_91269_().m_110104_());
        // Multiplying in the caller's pose places the draw where the caller's stack is, whether on
        // the HUD or above a mob.
        gui.m_280168_().m_252931_(poseStack.m_85850_().m_252922_());
        gui.m_280218_(texture, x, y, u, v, width, height);
    }

    // Draws the text in the pose's space
    public static void drawString(PoseStack poseStack, Font font, String text, int x, int y, int color, boolean shadow)
    {
        MultiBufferSource.BufferSource buffer = Minecraft.m_91087_().m_91269_().m_110104_();
        font.m_271703_(text, x, y, color, shadow, poseStack.m_85850_().m_252922_(), buffer, Font.DisplayMode.NORMAL, 0, 15728880);
        // Called after every string, so each string is finished before the caller changes the pose
        // for the next one.
        buffer.m_109911_();
    }
}
