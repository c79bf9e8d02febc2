/*
 * Extends ForgeSlider and only overrides m_5697_, so each slider change calls the static setData
 * of whichever page class is open at that moment. That page then reads all of its sliders at once.
 * The two constructors pass straight to ForgeSlider, the second adding a step size and precision.
 */
package com.brametec.healthbarplus.screen;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraftforge.client.gui.widget.ForgeSlider;

/**
 * The slider of the options pages; the value is read back with getValueInt. Every change by the
 * player copies the sliders of the open page into its settings, through that page's setData.
 */
public class NewForgeSlider extends ForgeSlider
{
    public NewForgeSlider(int x, int y, int width, int height, Component prefix, Component suffix, double minValue, double maxValue, double currentValue, boolean drawString)
    {
        super(x, y, width, height, prefix, suffix, minValue, maxValue, currentValue, drawString);
    }

    public NewForgeSlider(int x, int y, int width, int height, Component prefix, Component suffix, double minValue, double maxValue, double currentValue, double stepSize, int precision, boolean drawString)
    {
        super(x, y, width, height, prefix, suffix, minValue, maxValue, currentValue, stepSize, precision, drawString);
    }

    @Override
    protected void m_5697_()
    {
        // The open screen is read when the call happens. If it is null or not one of the nine
        // listed types, no instanceof matches and the change is stored nowhere. The chain stops at
        // the first match, so a page class that extends a listed one earlier in the chain would
        // get that one's setData.
        Screen page = Minecraft.m_91087_().f_91080_;
        if (page instanceof OptionsScreen) OptionsScreen.setData();
        else if (page instanceof OptionsScreen2) OptionsScreen2.setData();
        else if (page instanceof OptionsScreen3) OptionsScreen3.setData();
        else if (page instanceof HostileMobScreen) HostileMobScreen.setData();
        else if (page instanceof HostileMobScreen2) HostileMobScreen2.setData();
        else if (page instanceof PassiveMobScreen) PassiveMobScreen.setData();
        else if (page instanceof PassiveMobScreen2) PassiveMobScreen2.setData();
        else if (page instanceof NeutralMobScreen) NeutralMobScreen.setData();
        else if (page instanceof NeutralMobScreen2) NeutralMobScreen2.setData();
    }
}
