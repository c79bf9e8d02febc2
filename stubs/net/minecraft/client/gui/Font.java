// Stand-in for the game's Font: every character is 6 pixels wide and 8 high; drawn text is
// recorded by the recording renderer (GuiGraphics).
package net.minecraft.client.gui;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.network.chat.Component;
import org.joml.Matrix4f;

public class Font {
    public int m_92895_(String text) {
        return text.length() * 6;
    }

    public int m_92852_(Component text) {
        return m_92895_(text.getString());
    }

    public int m_271703_(String text, float x, float y, int color, boolean shadow, Matrix4f matrix,
                         MultiBufferSource buffers, DisplayMode mode, int backgroundColor, int light) {
        // Alpha under 4 stays clear here; the game makes such colours opaque.
        GuiGraphics.record("text", "\"" + text + "\"", matrix, x, y, m_92895_(text), 8, GuiGraphics.argb(color));
        return (int) x + m_92895_(text) + (shadow ? 1 : 0);
    }

    public enum DisplayMode {
        NORMAL
    }
}
