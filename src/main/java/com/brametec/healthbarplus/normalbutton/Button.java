/*
 * Extends the abstract base button so that m_5691_ hands this button to the OnPress action given
 * at construction, and m_168797_ passes narration to the inherited m_168802_.
 */
package com.brametec.healthbarplus.normalbutton;

import net.minecraft.client.gui.components.AbstractButton;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.network.chat.Component;

/**
 * A button with a label that hands itself to its onPress action when clicked.
 */
public class Button extends AbstractButton
{
    /**
     * The action receives the button itself, so one handler shared by several buttons can tell
     * which one called it.
     */
    private final OnPress onPress;

    public Button(int x, int y, int width, int height, Component label, OnPress onPress)
    {
        super(x, y, width, height, label);
        this.onPress = onPress;
    }

    @Override
    public void m_5691_()
    {
        onPress.onPress(this);
    }

    @Override
    protected void m_168797_(NarrationElementOutput output)
    {
        this.m_168802_(output);
    }

    public interface OnPress
    {
        void onPress(Button button);
    }
}
