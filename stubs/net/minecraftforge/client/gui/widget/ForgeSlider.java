// Stand-in for Forge's slider widget: a value between a minimum and a maximum, snapped to a step,
// set from the mouse's x on a click or a drag. Every change of the value by the user is applied
// through m_5697_; m_5695_ updates the shown text.
package net.minecraftforge.client.gui.widget;

import java.util.Locale;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.network.chat.Component;

/**
 * Forge's slider extends AbstractSliderButton, moves by one step on the left and right arrow keys
 * and draws the game's slider textures, while this one extends AbstractWidget directly, handles no
 * keys and draws two plain filled boxes.
 */
public class ForgeSlider extends AbstractWidget {
    protected final Component prefix;
    protected final Component suffix;
    protected final double minValue;
    protected final double maxValue;
    protected final double stepSize;
    protected final int precision;
    protected final boolean drawString;
    protected double value;

    public ForgeSlider(int x, int y, int width, int height, Component prefix, Component suffix, double minValue, double maxValue,
                       double currentValue, double stepSize, int precision, boolean drawString) {
        super(x, y, width, height, Component.m_237113_(""));
        this.prefix = prefix;
        this.suffix = suffix;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.stepSize = stepSize;
        this.precision = precision;
        this.drawString = drawString;
        this.value = snap(currentValue);
        m_5695_();
    }

    public ForgeSlider(int x, int y, int width, int height, Component prefix, Component suffix, double minValue, double maxValue,
                       double currentValue, boolean drawString) {
        this(x, y, width, height, prefix, suffix, minValue, maxValue, currentValue, 1, 0, drawString);
    }

    public double getValue() {
        return value;
    }

    public int getValueInt() {
        return (int) Math.round(value);
    }

    public void setValue(double newValue) {
        double old = value;
        value = snap(newValue);
        if (value != old) {
            m_5697_();
        }
        m_5695_();
    }

    private double snap(double newValue) {
        double stepped = stepSize > 0 ? minValue + Math.round((newValue - minValue) / stepSize) * stepSize : newValue;
        return Math.max(minValue, Math.min(maxValue, stepped));
    }

    @Override
    public void m_5716_(double mouseX, double mouseY) {
        setFromMouse(mouseX);
    }

    @Override
    protected void m_7212_(double mouseX, double mouseY, double dragX, double dragY) {
        setFromMouse(mouseX);
    }

    private void setFromMouse(double mouseX) {
        double fraction = Math.max(0, Math.min(1, (mouseX - (m_252754_() + 4)) / (f_93618_ - 8)));
        setValue(minValue + fraction * (maxValue - minValue));
    }

    protected void m_5697_() {
    }

    protected void m_5695_() {
        String shown = String.format(Locale.ROOT, "%." + precision + "f", value);
        m_93666_(Component.m_237113_(drawString ? prefix.getString() + shown + suffix.getString() : ""));
    }

    @Override
    protected void m_87963_(GuiGraphics gui, int mouseX, int mouseY, float partialTick) {
        int x = m_252754_();
        int y = m_252907_();
        int handle = x + (int) ((value - minValue) / (maxValue - minValue) * (f_93618_ - 8));
        gui.m_280509_(x, y, x + f_93618_, y + f_93619_, 0xFF2F2F2F);
        gui.m_280509_(handle, y, handle + 8, y + f_93619_, m_198029_() ? 0xFFFFFFFF : 0xFFA0A0A0);
        gui.m_280653_(Minecraft.m_91087_().f_91062_, m_6035_(), x + f_93618_ / 2, y + (f_93619_ - 8) / 2, 0xFFFFFFFF);
    }

    @Override
    protected void m_168797_(NarrationElementOutput output) {
        m_168802_(output);
    }
}
