/*
 * Caches the player health bar settings as public static ints, copied from
 * ConfigHolder.CLIENT.PLAYER_HP_BAR by setHpVariablesFromConfig. Each field takes the value at a
 * fixed array position. Readers see zeros until the method has run, and stale values after a
 * config change until it runs again.
 */
package com.brametec.healthbarplus.setup;

import com.brametec.healthbarplus.setup.configs.ConfigHolder;

/**
 * Unlike the mob data classes, this one has no render distance field, and slot 4 of PLAYER_HP_BAR
 * is not read.
 */
public class PlayerHpBarData
{
    // Declare the variables
    public static int typeInt;
    public static int posxInt;
    public static int posyInt;
    public static int scaleInt;
    /**
     * Frame colour channels come from slots 5 to 8. The same four-slot red, green, blue, opacity
     * layout repeats for hp (9 to 12), background (13 to 16) and text (17 to 20).
     */
    public static int frameRedColorInt;
    public static int frameGreenColorInt;
    public static int frameBlueColorInt;
    public static int frameOpacityInt;
    public static int hpRedColorInt;
    public static int hpGreenColorInt;
    public static int hpBlueColorInt;
    public static int hpOpacityInt;
    public static int bgRedColorInt;
    public static int bgGreenColorInt;
    public static int bgBlueColorInt;
    public static int bgOpacityInt;
    public static int textRedColorInt;
    public static int textGreenColorInt;
    public static int textBlueColorInt;
    public static int textOpacityInt;
    public static int bgTypeInt;
    public static int hpTypeInt;
    public static int textposxInt;
    public static int textposyInt;
    public static int textscaleInt;
    public static int type2Int;
    public static int frame2RedColorInt;
    public static int frame2GreenColorInt;
    public static int frame2BlueColorInt;
    public static int frame2OpacityInt;
    public static int showAttackedMobsOnly;
    public static int showAttackedMobsTick;

    // Function to set the variables from the configs
    public static void setHpVariablesFromConfig()
    {
        // Set the variables
        typeInt = ConfigHolder.CLIENT.PLAYER_HP_BAR[0].get();
        // The index on each line is the field's only link to its setting, so reordering
        // PLAYER_HP_BAR breaks every line after the change.
        posxInt = ConfigHolder.CLIENT.PLAYER_HP_BAR[1].get();
        posyInt = ConfigHolder.CLIENT.PLAYER_HP_BAR[2].get();
        scaleInt = ConfigHolder.CLIENT.PLAYER_HP_BAR[3].get();
        // The index jumps from 3 to 5 because slot 4 is skipped: posx, posy and scale sit at 1 to
        // 3, and the colours start at 5.
        frameRedColorInt = ConfigHolder.CLIENT.PLAYER_HP_BAR[5].get();
        frameGreenColorInt = ConfigHolder.CLIENT.PLAYER_HP_BAR[6].get();
        frameBlueColorInt = ConfigHolder.CLIENT.PLAYER_HP_BAR[7].get();
        frameOpacityInt = ConfigHolder.CLIENT.PLAYER_HP_BAR[8].get();
        hpRedColorInt = ConfigHolder.CLIENT.PLAYER_HP_BAR[9].get();
        hpGreenColorInt = ConfigHolder.CLIENT.PLAYER_HP_BAR[10].get();
        hpBlueColorInt = ConfigHolder.CLIENT.PLAYER_HP_BAR[11].get();
        hpOpacityInt = ConfigHolder.CLIENT.PLAYER_HP_BAR[12].get();
        bgRedColorInt = ConfigHolder.CLIENT.PLAYER_HP_BAR[13].get();
        bgGreenColorInt = ConfigHolder.CLIENT.PLAYER_HP_BAR[14].get();
        bgBlueColorInt = ConfigHolder.CLIENT.PLAYER_HP_BAR[15].get();
        bgOpacityInt = ConfigHolder.CLIENT.PLAYER_HP_BAR[16].get();
        textRedColorInt = ConfigHolder.CLIENT.PLAYER_HP_BAR[17].get();
        textGreenColorInt = ConfigHolder.CLIENT.PLAYER_HP_BAR[18].get();
        textBlueColorInt = ConfigHolder.CLIENT.PLAYER_HP_BAR[19].get();
        textOpacityInt = ConfigHolder.CLIENT.PLAYER_HP_BAR[20].get();
        // Slot 21 is skipped as well, so the remaining fields come from slots 22 to 31.
        bgTypeInt = ConfigHolder.CLIENT.PLAYER_HP_BAR[22].get();
        hpTypeInt = ConfigHolder.CLIENT.PLAYER_HP_BAR[23].get();
        textposxInt = ConfigHolder.CLIENT.PLAYER_HP_BAR[24].get();
        textposyInt = ConfigHolder.CLIENT.PLAYER_HP_BAR[25].get();
        textscaleInt = ConfigHolder.CLIENT.PLAYER_HP_BAR[26].get();
        type2Int = ConfigHolder.CLIENT.PLAYER_HP_BAR[27].get();
        frame2RedColorInt = ConfigHolder.CLIENT.PLAYER_HP_BAR[28].get();
        frame2GreenColorInt = ConfigHolder.CLIENT.PLAYER_HP_BAR[29].get();
        frame2BlueColorInt = ConfigHolder.CLIENT.PLAYER_HP_BAR[30].get();
        frame2OpacityInt = ConfigHolder.CLIENT.PLAYER_HP_BAR[31].get();
    }
}
