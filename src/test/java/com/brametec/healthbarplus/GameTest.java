/*
 * Checks the mod's drawing through the host: the player HUD and its toggle, each kind's bar
 * colour, which entities get no bar, the attacked-only countdown, and the B key opening and
 * closing the first options page. Each test starts a fresh host in its own game directory and logs
 * in Steve at 14 health before drawing. Assertions then read the draws recorded under one section
 * name.
 */
package com.brametec.healthbarplus;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.brametec.healthbarplus.screen.OptionsScreen;
import host.Host;
import java.util.List;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Mob;
import org.junit.jupiter.api.Test;

class GameTest extends HostSession
{
    @Test
    void hudShowsTheFramedHeadAndThePlayersHealthUntilItIsToggledOff() throws Exception
    {
        start();
        login();
        host.frame();

        // Each draw's what() names the texture with its u,v, so the HUD can be checked one texture
        // cut at a time.
        List<String> hud = drawn("hud").stream().map(GuiGraphics.Drawn::what).toList();
        assertTrue(hud.contains("healthbarplus:textures/gui/hud/kor_keret/medium_circle/medium_circle_1.png uv 144,0"), hud.toString());
        assertTrue(hud.contains("healthbarplus:textures/gui/hud/kor_keret/large_circle/extra/large_circle_extra_layer_4.png uv 0,0"));
        assertTrue(hud.stream().anyMatch(d -> d.startsWith("head ")));
        assertTrue(hud.stream().anyMatch(d -> d.startsWith("hat ")));
        assertTrue(hasText("hud", "14/20"));

        // B opens the page, the button flips the HUD toggle, and B again closes the page. The file
        // then holds toggle_all = 1, and the next frame's HUD section is empty.
        host.pressKey(KEY_B);
        press("Toggle HUD");
        host.pressKey(KEY_B);
        host.frame();

        assertEquals(1, configValue("general.player_head_holder.toggle_all"));
        assertTrue(drawn("hud").isEmpty());
    }

    @Test
    void mobsNearThePlayerGetBarsStyledByTheirKind() throws Exception
    {
        start();
        login();
        Mob zombie = host.spawn(new Mob("Zombie", 20, 1.95f), 3, 0, 2);
        // This sets the zombie's health to 11, which is where the 11/20 text below comes from.
        zombie.m_21153_(11);
        host.spawn(new AgeableMob("Cow", 10, 1.4f), -3, 0, 2);
        host.spawn(new Host.NeutralAnimal("Wolf", 8, 0.85f), 2, 0, -3);
        host.spawn(new AbstractClientPlayer("Alex"), -2, 0, -2);
        // The dragon is named in the default blacklist, the skeleton stands 39 blocks away, and
        // the phantom gets m_6842_(true). Each of the three must end up with no bar.
        host.spawn(new Mob("Ender Dragon", 200, 8f), 4, 5, 6);
        host.spawn(new Mob("Skeleton", 20, 2f), 39, 0, 0);
        host.spawn(new Mob("Phantom", 20, 0.5f), 1, 2, 1).m_6842_(true);
        host.frame();

        // The health fill is the second draw of a bar, tinted with the kind's health colour
        assertArrayEquals(new float[] {151 / 255f, 0, 0, 1}, drawn("tag Zombie").get(1).color(), 1e-6f);
        assertArrayEquals(new float[] {0, 160 / 255f, 0, 1}, drawn("tag Cow").get(1).color(), 1e-6f);
        assertArrayEquals(new float[] {1, 1, 0, 1}, drawn("tag Wolf").get(1).color(), 1e-6f);
        assertTrue(hasText("tag Zombie", "11/20"));
        assertTrue(hasText("tag Cow", "10/10"));
        assertTrue(hasText("tag Wolf", "8/8"));
        assertTrue(hasText("tag Alex", "20/20"));
        assertTrue(drawn("tag Ender Dragon").isEmpty());
        assertTrue(drawn("tag Skeleton").isEmpty());
        assertTrue(drawn("tag Phantom").isEmpty());
        // Steve is the local player, whom frame never passes to the name tag event, so his section
        // stays empty.
        assertTrue(drawn("tag Steve").isEmpty());
    }

    @Test
    void attackedMobsOnlyShowsABarFromTheAttackUntilItsTicksRunOut() throws Exception
    {
        // With samnfxt_neutral = 2 the bar lasts two ticks after the hit: it still shows after the
        // second tick and is gone after the third.
        writeConfig("[general.neutral]\nsamo_neutral = 1\nsamnfxt_neutral = 2\n");
        start();
        login();
        Host.NeutralAnimal wolf = host.spawn(new Host.NeutralAnimal("Wolf", 8, 0.85f), 2, 0, -3);
        host.frame();
        assertTrue(drawn("tag Wolf").isEmpty());

        host.attack(wolf, 3);
        host.tick();
        host.tick();
        host.frame();
        // 8 health minus 3 damage gives 5/8.
        assertTrue(hasText("tag Wolf", "5/8"));

        host.tick();
        host.frame();
        assertTrue(drawn("tag Wolf").isEmpty());
    }

    @Test
    void theOptionsKeyOpensTheOptionsPageAndClosesIt() throws Exception
    {
        start();
        login();

        host.pressKey(KEY_B);
        assertScreen(OptionsScreen.class);
        host.frame();
        assertFalse(drawn("screen").isEmpty());

        // While a screen is open the host sends B to the screen, not to the key mapping, so the
        // page itself must close on B.
        host.pressKey(KEY_B);
        assertScreen(null);
    }
}
