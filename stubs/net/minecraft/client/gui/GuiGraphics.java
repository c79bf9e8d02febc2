// Stand-in for the game's GuiGraphics: a recording renderer. It draws no pixels; each blit, fill,
// text and model part is recorded with its place after the current pose and the shader colour,
// in DRAWN, which a host and a test read. A texture that is not on the classpath at
// assets/<namespace>/<path> is recorded as missing, as the game would show its missing pattern.
package net.minecraft.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import org.joml.Matrix4f;
import org.joml.Vector3f;

public class GuiGraphics {
    public static final List<Drawn> DRAWN = new ArrayList<>();
    // What the host is drawing now (the HUD, a name tag, a screen); each record keeps it.
    public static String section = "";
    private static final Map<ResourceLocation, Boolean> MISSING = new HashMap<>();

    private final PoseStack pose = new PoseStack();
    private final MultiBufferSource.BufferSource buffers;

    public GuiGraphics(Minecraft minecraft, MultiBufferSource.BufferSource buffers) {
        this.buffers = buffers;
    }

    public PoseStack m_280168_() {
        return pose;
    }

    public void m_280218_(ResourceLocation texture, int x, int y, int u, int v, int width, int height) {
        String what = texture + (isMissing(texture) ? " (missing)" : "") + " uv " + u + "," + v;
        record("blit", what, pose.m_85850_().m_252922_(), x, y, width, height, RenderSystem.getShaderColor());
    }

    public void m_280509_(int x1, int y1, int x2, int y2, int argb) {
        float[] tint = RenderSystem.getShaderColor();
        float[] color = argb(argb);
        for (int i = 0; i < 4; i++) {
            color[i] *= tint[i];
        }
        // A reversed corner gives a negative size here; the game swaps the corners.
        record("fill", "", pose.m_85850_().m_252922_(), x1, y1, x2 - x1, y2 - y1, color);
    }

    public void m_280653_(Font font, Component text, int centerX, int y, int color) {
        m_280488_(font, text.getString(), centerX - font.m_92852_(text) / 2, y, color);
    }

    public int m_280488_(Font font, String text, int x, int y, int color) {
        // Null text throws here; the game draws nothing and returns 0.
        return font.m_271703_(text, x, y, color, true, pose.m_85850_().m_252922_(), buffers, Font.DisplayMode.NORMAL, 0, 15728880);
    }

    public static boolean isMissing(ResourceLocation texture) {
        return MISSING.computeIfAbsent(texture, t -> GuiGraphics.class.getClassLoader()
                .getResource("assets/" + t.m_135827_() + "/" + t.m_135815_()) == null);
    }

    public static float[] argb(int argb) {
        return new float[] {(argb >> 16 & 255) / 255f, (argb >> 8 & 255) / 255f, (argb & 255) / 255f, (argb >>> 24) / 255f};
    }

    public static void record(String kind, String what, Matrix4f matrix, float x, float y, float width, float height, float[] color) {
        Vector3f from = matrix.transformPosition(x, y, 0, new Vector3f());
        Vector3f to = matrix.transformPosition(x + width, y + height, 0, new Vector3f());
        DRAWN.add(new Drawn(section, kind, what, from, to, color));
    }

    public record Drawn(String section, String kind, String what, Vector3f from, Vector3f to, float[] color) {
        @Override
        public String toString() {
            return String.format(Locale.ROOT, "%-5s %s from (%.2f, %.2f, %.2f) to (%.2f, %.2f) rgba(%.2f, %.2f, %.2f, %.2f)",
                    kind, what, from.x, from.y, from.z, to.x, to.y, color[0], color[1], color[2], color[3]);
        }
    }
}
