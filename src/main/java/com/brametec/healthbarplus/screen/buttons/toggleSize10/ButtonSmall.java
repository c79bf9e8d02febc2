/*
 * Extends Button and replaces its drawing in m_87963_. A filled square is centred vertically in
 * the widget, lighter when m_198029_ is true and darker otherwise, and the label is drawn in white
 * beside it.
 */
package com.brametec.healthbarplus.screen.buttons.toggleSize10;

import com.brametec.healthbarplus.normalbutton.Button;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

/**
 * The small toggle of the opacity settings: a 10 by 10 box with its label beside it.
 */
public class ButtonSmall extends Button
{
    public ButtonSmall(int x, int y, int width, int height, Component label, OnPress onPress)
    {
        super(x, y, width, height, label, onPress);
    }

    @Override
    protected void m_87963_(GuiGraphics gui, int mouseX, int mouseY, float partialTick)
    {
        // This centres the 10 pixel box: for a widget 20 high, top is y + 5.
        int top = this.m_252907_() + (this.f_93619_ - 10) / 2;
        gui.m_280509_(this.m_252754_(), top, this.m_252754_() + 10, top + 10, this.m_198029_() ? 0xFFA0A0A0 : 0xFF707070);
        // The text is centred using 8 as its height, so at height 20 it sits 6 below the top. Its
        // x + 14 leaves a 4 pixel gap after the box.
        gui.m_280488_(Minecraft.m_91087_().f_91062_, this.m_6035_().getString(), this.m_252754_() + 14, this.m_252907_() + (this.f_93619_ - 8) / 2, 0xFFFFFFFF);
    }
}
