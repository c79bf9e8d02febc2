/*
 * Caches the hostile-mob health bar settings as public static ints so that rendering code can read
 * them without going through the config each time. setHpVariablesFromConfig copies each entry of
 * ConfigHolder.CLIENT.HOSTILE_MOB_HP_BAR into the field matched to its array position. Until that
 * method runs, every field holds Java's default 0. After a config change, the fields keep their
 * old values until the method is called again.
 */
package com.brametec.healthbarplus.setup;

import com.brametec.healthbarplus.setup.configs.ConfigHolder;

/**
 * Holds only static state, so every reader in the program shares one copy of these settings.
 */
public class HostileMobData
{
    // Declare the variables
    public static int typeInt;
    public static int posxInt;
    public static int posyInt;
    public static int scaleInt;
    public static int renderDistanceInt;
    /**
     * Colours are stored as separate red, green, blue and opacity ints for each drawn part: frame,
     * hp, background, text and a second frame. Each part reads four consecutive array slots, for
     * example the frame from 5 to 8.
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
    /**
     * Read from slots 32 and 33, the last two entries this method uses; both are plain ints like
     * every other field.
     */
    public static int showAttackedMobsOnly;
    public static int showAttackedMobsTick;

    // Function to set the variables from the configs
    public static void setHpVariablesFromConfig()
    {
        // Set the variables
        typeInt = ConfigHolder.CLIENT.HOSTILE_MOB_HP_BAR[0].get();
        // The mapping from field to index is purely positional. Reordering or inserting entries in
        // HOSTILE_MOB_HP_BAR shifts every value after that point into the wrong field.
        posxInt = ConfigHolder.CLIENT.HOSTILE_MOB_HP_BAR[1].get();
        posyInt = ConfigHolder.CLIENT.HOSTILE_MOB_HP_BAR[2].get();
        scaleInt = ConfigHolder.CLIENT.HOSTILE_MOB_HP_BAR[3].get();
        renderDistanceInt = ConfigHolder.CLIENT.HOSTILE_MOB_HP_BAR[4].get();
        frameRedColorInt = ConfigHolder.CLIENT.HOSTILE_MOB_HP_BAR[5].get();
        frameGreenColorInt = ConfigHolder.CLIENT.HOSTILE_MOB_HP_BAR[6].get();
        frameBlueColorInt = ConfigHolder.CLIENT.HOSTILE_MOB_HP_BAR[7].get();
        frameOpacityInt = ConfigHolder.CLIENT.HOSTILE_MOB_HP_BAR[8].get();
        hpRedColorInt = ConfigHolder.CLIENT.HOSTILE_MOB_HP_BAR[9].get();
        hpGreenColorInt = ConfigHolder.CLIENT.HOSTILE_MOB_HP_BAR[10].get();
        hpBlueColorInt = ConfigHolder.CLIENT.HOSTILE_MOB_HP_BAR[11].get();
        hpOpacityInt = ConfigHolder.CLIENT.HOSTILE_MOB_HP_BAR[12].get();
        bgRedColorInt = ConfigHolder.CLIENT.HOSTILE_MOB_HP_BAR[13].get();
        bgGreenColorInt = ConfigHolder.CLIENT.HOSTILE_MOB_HP_BAR[14].get();
        bgBlueColorInt = ConfigHolder.CLIENT.HOSTILE_MOB_HP_BAR[15].get();
        bgOpacityInt = ConfigHolder.CLIENT.HOSTILE_MOB_HP_BAR[16].get();
        textRedColorInt = ConfigHolder.CLIENT.HOSTILE_MOB_HP_BAR[17].get();
        textGreenColorInt = ConfigHolder.CLIENT.HOSTILE_MOB_HP_BAR[18].get();
        textBlueColorInt = ConfigHolder.CLIENT.HOSTILE_MOB_HP_BAR[19].get();
        textOpacityInt = ConfigHolder.CLIENT.HOSTILE_MOB_HP_BAR[20].get();
        // Index 21 is not read, so from here on the array index runs one ahead of the field order:
        // bgTypeInt comes from 22, not 21.
        bgTypeInt = ConfigHolder.CLIENT.HOSTILE_MOB_HP_BAR[22].get();
        hpTypeInt = ConfigHolder.CLIENT.HOSTILE_MOB_HP_BAR[23].get();
        textposxInt = ConfigHolder.CLIENT.HOSTILE_MOB_HP_BAR[24].get();
        textposyInt = ConfigHolder.CLIENT.HOSTILE_MOB_HP_BAR[25].get();
        textscaleInt = ConfigHolder.CLIENT.HOSTILE_MOB_HP_BAR[26].get();
        type2Int = ConfigHolder.CLIENT.HOSTILE_MOB_HP_BAR[27].get();
        frame2RedColorInt = ConfigHolder.CLIENT.HOSTILE_MOB_HP_BAR[28].get();
        frame2GreenColorInt = ConfigHolder.CLIENT.HOSTILE_MOB_HP_BAR[29].get();
        frame2BlueColorInt = ConfigHolder.CLIENT.HOSTILE_MOB_HP_BAR[30].get();
        frame2OpacityInt = ConfigHolder.CLIENT.HOSTILE_MOB_HP_BAR[31].get();
        showAttackedMobsOnly = ConfigHolder.CLIENT.HOSTILE_MOB_HP_BAR[32].get();
        showAttackedMobsTick = ConfigHolder.CLIENT.HOSTILE_MOB_HP_BAR[33].get();
    }
}
