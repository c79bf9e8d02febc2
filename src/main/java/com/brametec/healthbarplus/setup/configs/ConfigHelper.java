/*
 * Publishes the built handles through RpgModConfig's static fields by assigning ClientConfig's own
 * arrays and blacklist reference. RpgModConfig's preallocated arrays are therefore replaced rather
 * than filled, and both classes share the same handle objects.
 */
package com.brametec.healthbarplus.setup.configs;

import net.minecraftforge.fml.config.ModConfig;

public final class ConfigHelper {

    public static void bakeClient(final ModConfig config) {
        RpgModConfig.PASSIVE_MOB_HP_BAR = ConfigHolder.CLIENT.PASSIVE_MOB_HP_BAR;
        RpgModConfig.NEUTRAL_MOB_HP_BAR = ConfigHolder.CLIENT.NEUTRAL_MOB_HP_BAR;
        RpgModConfig.HOSTILE_MOB_HP_BAR = ConfigHolder.CLIENT.HOSTILE_MOB_HP_BAR;
        RpgModConfig.PLAYER_HUD_HEAD_HOLDER = ConfigHolder.CLIENT.PLAYER_HUD_HEAD_HOLDER;
        RpgModConfig.PLAYER_HP_BAR = ConfigHolder.CLIENT.PLAYER_HP_BAR;
        RpgModConfig.BLACKLIST = ConfigHolder.CLIENT.BLACKLIST;
    }

}
