/*
 * Keeps the passive-mob health bar settings in public static ints, loaded by
 * setHpVariablesFromConfig from ConfigHolder.CLIENT.PASSIVE_MOB_HP_BAR. The method reads every
 * slot from 0 to 33 except 21 and stores each value in the field paired with that index. The
 * values are a snapshot: they are 0 before the first call and do not follow later config changes
 * until the method is called again.
 */
package com.brametec.healthbarplus.setup;

import com.brametec.healthbarplus.setup.configs.ConfigHolder;

/**
 * Declares the same fields with the same index mapping as HostileMobData and NeutralMobData; only
 * the source array differs.
 */
public class PassiveMobData
{
    // Declare the variables
    public static int typeInt;
    public static int posxInt;
    public static int posyInt;
    public static int scaleInt;
    public static int renderDistanceInt;
    /**
     * Each colour channel is a separate int. The frame's red, green, blue and opacity come from
     * slots 5, 6, 7 and 8, and hp, background and text follow in the next three blocks of four.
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
    /**
     * The second-frame group starts at slot 27 with type2Int, followed by its four colour channels
     * at 28 to 31.
     */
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
        typeInt = ConfigHolder.CLIENT.PASSIVE_MOB_HP_BAR[0].get();
        // Changing the order of PASSIVE_MOB_HP_BAR silently moves values into the wrong fields,
        // since this index is the only link between a setting and its field.
        posxInt = ConfigHolder.CLIENT.PASSIVE_MOB_HP_BAR[1].get();
        posyInt = ConfigHolder.CLIENT.PASSIVE_MOB_HP_BAR[2].get();
        scaleInt = ConfigHolder.CLIENT.PASSIVE_MOB_HP_BAR[3].get();
        renderDistanceInt = ConfigHolder.CLIENT.PASSIVE_MOB_HP_BAR[4].get();
        frameRedColorInt = ConfigHolder.CLIENT.PASSIVE_MOB_HP_BAR[5].get();
        frameGreenColorInt = ConfigHolder.CLIENT.PASSIVE_MOB_HP_BAR[6].get();
        frameBlueColorInt = ConfigHolder.CLIENT.PASSIVE_MOB_HP_BAR[7].get();
        frameOpacityInt = ConfigHolder.CLIENT.PASSIVE_MOB_HP_BAR[8].get();
        hpRedColorInt = ConfigHolder.CLIENT.PASSIVE_MOB_HP_BAR[9].get();
        hpGreenColorInt = ConfigHolder.CLIENT.PASSIVE_MOB_HP_BAR[10].get();
        hpBlueColorInt = ConfigHolder.CLIENT.PASSIVE_MOB_HP_BAR[11].get();
        hpOpacityInt = ConfigHolder.CLIENT.PASSIVE_MOB_HP_BAR[12].get();
        bgRedColorInt = ConfigHolder.CLIENT.PASSIVE_MOB_HP_BAR[13].get();
        bgGreenColorInt = ConfigHolder.CLIENT.PASSIVE_MOB_HP_BAR[14].get();
        bgBlueColorInt = ConfigHolder.CLIENT.PASSIVE_MOB_HP_BAR[15].get();
        bgOpacityInt = ConfigHolder.CLIENT.PASSIVE_MOB_HP_BAR[16].get();
        textRedColorInt = ConfigHolder.CLIENT.PASSIVE_MOB_HP_BAR[17].get();
        textGreenColorInt = ConfigHolder.CLIENT.PASSIVE_MOB_HP_BAR[18].get();
        textBlueColorInt = ConfigHolder.CLIENT.PASSIVE_MOB_HP_BAR[19].get();
        textOpacityInt = ConfigHolder.CLIENT.PASSIVE_MOB_HP_BAR[20].get();
        // Slot 21 is not read. This line and every later one use an index one above the field's
        // zero-based position; for example, bgTypeInt is field 21 but reads slot 22.
        bgTypeInt = ConfigHolder.CLIENT.PASSIVE_MOB_HP_BAR[22].get();
        hpTypeInt = ConfigHolder.CLIENT.PASSIVE_MOB_HP_BAR[23].get();
        textposxInt = ConfigHolder.CLIENT.PASSIVE_MOB_HP_BAR[24].get();
        textposyInt = ConfigHolder.CLIENT.PASSIVE_MOB_HP_BAR[25].get();
        textscaleInt = ConfigHolder.CLIENT.PASSIVE_MOB_HP_BAR[26].get();
        type2Int = ConfigHolder.CLIENT.PASSIVE_MOB_HP_BAR[27].get();
        frame2RedColorInt = ConfigHolder.CLIENT.PASSIVE_MOB_HP_BAR[28].get();
        frame2GreenColorInt = ConfigHolder.CLIENT.PASSIVE_MOB_HP_BAR[29].get();
        frame2BlueColorInt = ConfigHolder.CLIENT.PASSIVE_MOB_HP_BAR[30].get();
        frame2OpacityInt = ConfigHolder.CLIENT.PASSIVE_MOB_HP_BAR[31].get();
        showAttackedMobsOnly = ConfigHolder.CLIENT.PASSIVE_MOB_HP_BAR[32].get();
        showAttackedMobsTick = ConfigHolder.CLIENT.PASSIVE_MOB_HP_BAR[33].get();
    }
}
