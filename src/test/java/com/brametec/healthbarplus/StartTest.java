/*
 * Checks what a bare start leaves behind. That is the mod instance, and a config file with a type
 * key in each of the five sections plus the blacklist default. It also covers one key mapping on
 * key 66, the hpbar overlay, and RpgModConfig baked from ConfigHolder. The second test checks that
 * a value edited in the file between two starts is read at login.
 */
package com.brametec.healthbarplus;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.brametec.healthbarplus.setup.HostileMobData;
import com.brametec.healthbarplus.setup.configs.ConfigHolder;
import com.brametec.healthbarplus.setup.configs.RpgModConfig;
import java.nio.file.Files;
import java.util.List;
import net.minecraft.client.KeyMapping;
import org.junit.jupiter.api.Test;

class StartTest extends HostSession
{
    @Test
    void startWritesTheConfigFileAndRegistersTheKeyAndTheHud() throws Exception
    {
        start();

        assertInstanceOf(HealthBarPlus.class, host.mod);
        for (String section : List.of("passive", "neutral", "hostile", "player", "player_head_holder"))
        {
            assertNotNull(configValue("general." + section + ".type"), section);
        }
        assertEquals("Ender Dragon", configValue("general.blacklist"));
        KeyMapping options = host.keyMappings.get(0);
        assertEquals(1, host.keyMappings.size());
        assertEquals("key.healthbarplus.options on key 66 in key.healthbarplus.category", options.toString());
        assertEquals(List.of("hpbar"), host.overlays.stream().map(e -> e.getKey()).toList());
        // assertSame shows that baking shares the same value array rather than copying it.
        assertSame(ConfigHolder.CLIENT.HOSTILE_MOB_HP_BAR, RpgModConfig.HOSTILE_MOB_HP_BAR);
        assertEquals(80, RpgModConfig.HOSTILE_MOB_HP_BAR[3].get());
        assertEquals("Ender Dragon", RpgModConfig.BLACKLIST.get());
    }

    @Test
    void loginReadsAHandEditedFileAfterAFreshStart() throws Exception
    {
        start();
        // The lazy match stops at the first scale = 80 after [general.hostile]. Since [^\\[]
        // cannot cross a bracket, the match stays inside that section, so only the hostile scale
        // becomes 150.
        String edited = Files.readString(configFile()).replaceFirst("(\\[general\\.hostile\\][^\\[]*?scale = )80", "$1150");
        writeConfig(edited);

        // A second start reads the edited file in its Loading event; nothing here relies on a
        // reload.
        start();
        login();

        assertEquals(150, HostileMobData.scaleInt);
    }
}
