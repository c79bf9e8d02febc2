/*
 * Drives the options pages with the host's mouse and the B key. Slider and toggle changes must
 * reach both the static fields the renderers read and the config file. The file is written on
 * closing with B or on switching to another tab. Click positions come from HostSession's constants
 * for a 480 by 270 window.
 */
package com.brametec.healthbarplus;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.brametec.healthbarplus.screen.HostileMobScreen;
import com.brametec.healthbarplus.screen.OptionsScreen2;
import com.brametec.healthbarplus.screen.OptionsScreen3;
import com.brametec.healthbarplus.screen.PassiveMobScreen;
import com.brametec.healthbarplus.setup.ClientOnlySetup;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Mob;
import org.junit.jupiter.api.Test;

class OptionsPagesTest extends HostSession
{
    @Test
    void hudPageSliderMovesTheHudAtOnceAndIsSavedOnClose() throws Exception
    {
        start();
        login();
        host.pressKey(KEY_B);

        // The slider is dragged to a quarter of its track, and the test expects that to give 50.
        slide("Scale: ", 0.25);
        host.frame();
        // The frame is captured before B closes the page, so the HUD has to follow the slider
        // live, not only after saving.
        GuiGraphics.Drawn frame = drawn("hud").get(0);
        host.pressKey(KEY_B);

        assertEquals(50, ClientOnlySetup.scaleInt);
        assertEquals(50, configValue("general.player_head_holder.scale"));
        // Frame type 2 is an 82 pixel wide cut drawn at 0.85, now at half size
        assertEquals(82 * 0.85f * 0.5f, frame.to().x - frame.from().x, 1e-3f);
    }

    @Test
    void playerBarPagesSaveTheSlidersOfBothPages() throws Exception
    {
        start();
        login();
        host.pressKey(KEY_B);
        // The same arrow position moves on from the first page and again from the second.
        host.click(NEXT_ARROW_X, ARROW_Y);
        assertScreen(OptionsScreen2.class);

        slide("Scale: ", 0.75);
        host.click(NEXT_ARROW_X, ARROW_Y);
        assertScreen(OptionsScreen3.class);
        slide("Text Size: ", 0.25);
        // Closing with B from the third page must still save the scale set on the second page,
        // where 0.75 of the track gives 150.
        host.pressKey(KEY_B);

        assertEquals(150, configValue("general.player.scale"));
        assertEquals(50, configValue("general.player.text_scale"));
    }

    @Test
    void mobPageSavesItsSliderAndOpacityToggleWhenAnotherTabIsClicked() throws Exception
    {
        start();
        login();
        host.pressKey(KEY_B);
        host.click(TAB_X, HOSTILE_TAB_Y);
        assertScreen(HostileMobScreen.class);

        // Half of the distance track is expected to give 3000, and the opacity toggle is expected
        // to end at 0.
        slide("Distance: ", 0.5);
        press("Frame Opacity");
        // There is no B press here, so switching tabs alone must write the hostile page to the
        // file.
        host.click(TAB_X, PASSIVE_TAB_Y);

        assertScreen(PassiveMobScreen.class);
        assertEquals(3000, configValue("general.hostile.render-distance"));
        assertEquals(0, configValue("general.hostile.frame_opacity"));
    }

    @Test
    void toggleBarsOnAMobPageHidesTheBarsOfThatKindOnly() throws Exception
    {
        start();
        login();
        host.spawn(new Mob("Zombie", 20, 1.95f), 3, 0, 2);
        host.spawn(new AgeableMob("Cow", 10, 1.4f), -3, 0, 2);
        host.pressKey(KEY_B);
        host.click(TAB_X, HOSTILE_TAB_Y);

        // Only the hostile page's toggle is pressed, so the cow, a passive kind, must keep its
        // bar.
        press("Toggle Hostile Bars");
        host.pressKey(KEY_B);
        host.frame();

        assertTrue(drawn("tag Zombie").isEmpty());
        assertTrue(hasText("tag Cow", "10/10"));
    }
}
