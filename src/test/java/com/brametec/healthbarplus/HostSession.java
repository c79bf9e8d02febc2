package com.brametec.healthbarplus;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import host.Host;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.player.LocalPlayer;
import org.junit.jupiter.api.io.TempDir;

/**
 * Starts the mod in the host stand-in, as the game would, in a game directory of its own.
 */
abstract class HostSession
{
    static final int KEY_B = 66;
    // Places on the options pages of a 480 by 270 window
    static final int TAB_X = 360;
    static final int HOSTILE_TAB_Y = 90;
    static final int PASSIVE_TAB_Y = 115;
    static final int NEXT_ARROW_X = 360;
    static final int ARROW_Y = 205;

    /**
     * JUnit gives each test its own empty folder, so no config file is carried from one test to
     * the next.
     */
    @TempDir
    Path gameDir;
    Host host;

    Path configFile()
    {
        return gameDir.resolve("config/healthbarplus-client.toml");
    }

    // Writes the config file by hand before the start; keys it leaves out get their defaults
    void writeConfig(String toml) throws Exception
    {
        Files.createDirectories(configFile().getParent());
        Files.writeString(configFile(), toml);
    }

    Object configValue(String path)
    {
        // Reads the file from disk, not the values in memory, so assertions check what was saved.
        try (CommentedFileConfig config = CommentedFileConfig.of(configFile()))
        {
            config.load();
            return config.get(path);
        }
    }

    Host start() throws Exception
    {
        // Each start makes a new Host with fresh event buses and no recorded draws. A second start
        // reads the file the first one wrote.
        host = new Host(gameDir, HealthBarPlus.class.getName());
        return host;
    }

    LocalPlayer login()
    {
        LocalPlayer player = new LocalPlayer("Steve");
        player.m_21153_(14);
        host.login(player);
        return player;
    }

    List<GuiGraphics.Drawn> drawn(String section)
    {
        return host.drawn(section);
    }

    boolean hasText(String section, String text)
    {
        // Text draws are recorded with quotes around them.
        return drawn(section).stream().anyMatch(d -> d.kind().equals("text") && d.what().equals("\"" + text + "\""));
    }

    AbstractWidget widget(String labelStart)
    {
        // Returns the first widget of the open screen whose label starts with labelStart, and
        // throws if there is none.
        return host.minecraft.f_91080_.m_6702_().stream()
                .filter(w -> w.m_6035_().getString().startsWith(labelStart)).findFirst().orElseThrow();
    }

    // Presses the mouse on the slider's right end and drags it to the given share of its track
    void slide(String labelStart, double share)
    {
        AbstractWidget slider = widget(labelStart);
        host.click(slider.m_252754_() + 96, slider.m_252907_() + 2);
        // The track is taken as 4 to 96 pixels from the slider's left, so a share of 0.5 drops the
        // mouse at 4 + 0.5 * 92 = 50.
        host.drag(slider.m_252754_() + 4 + share * 92, slider.m_252907_() + 2);
    }

    void press(String labelStart)
    {
        AbstractWidget button = widget(labelStart);
        host.click(button.m_252754_() + 1, button.m_252907_() + 1);
    }

    void assertScreen(Class<?> expected)
    {
        assertEquals(expected, host.minecraft.f_91080_ == null ? null : host.minecraft.f_91080_.getClass());
    }
}
