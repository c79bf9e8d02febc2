/*
 * Defines the client-side health bar settings with the Forge config builder. The constructor opens
 * a general section, calls initMobHpbar four times (passive, neutral, hostile, player) and
 * initPlayerHud once, each inside its own subsection, then adds a blacklist string and closes
 * general. Each helper stores the handles it defines into a caller-supplied array at fixed
 * indices, so a setting is reached by slot number rather than by key. The push and pop calls must
 * stay balanced in this order, because the builder's current section decides where every define
 * lands. ConfigHolder builds the object once, and ConfigHelper then publishes its arrays and
 * blacklist through RpgModConfig.
 */
package com.brametec.healthbarplus.setup.configs;

import net.minecraftforge.common.ForgeConfigSpec;

public final class ClientConfig {

    /**
     * initMobHpbar fills slots 0 to 33 in a fixed order: type, position, scale and render
     * distance, then frame, bar, background and text colours, toggles, text layout, second frame
     * and the attacked-mob options. The length 34 must cover index 33, or the constructor throws
     * ArrayIndexOutOfBoundsException.
     */
    public final ForgeConfigSpec.IntValue[] PASSIVE_MOB_HP_BAR = new ForgeConfigSpec.IntValue[34];
    public final ForgeConfigSpec.IntValue[] NEUTRAL_MOB_HP_BAR = new ForgeConfigSpec.IntValue[34];
    public final ForgeConfigSpec.IntValue[] HOSTILE_MOB_HP_BAR = new ForgeConfigSpec.IntValue[34];
    /**
     * Length 26 matches initPlayerHud's slots 0 to 25, which use a different layout from the mob
     * bars. For example, slot 9 here is a background red channel, while in the mob arrays slot 9
     * is the bar fill's red channel.
     */
    public final ForgeConfigSpec.IntValue[] PLAYER_HUD_HEAD_HOLDER = new ForgeConfigSpec.IntValue[26];
    /**
     * Uses the same 34-slot layout as the mob arrays, even though it is the player's own bar,
     * because initMobHpbar fills it as well.
     */
    public final ForgeConfigSpec.IntValue[] PLAYER_HP_BAR = new ForgeConfigSpec.IntValue[34];

    /**
     * Stored as one unsplit string that defaults to a single name; nothing in this class separates
     * the comma-delimited entries.
     */
    public final ForgeConfigSpec.ConfigValue<String> BLACKLIST;

    /**
     * Package-private, so it is built from within this package. ConfigHolder passes this
     * constructor to Builder.configure, which supplies the builder and returns this object paired
     * with the spec built from everything defined here.
     */
    ClientConfig(ForgeConfigSpec.Builder builder) {
        // Everything defined below nests under general, so the passive bar's type ends up at the
        // path general.passive.type.
        builder.push("general");
        // The 25 trailing ints map in order to: frame type, x, y, scale, then RGBA quadruples for
        // the frame, bar, bar background and text, then the second frame's type and its RGBA. For
        // passive mobs this gives type 12 at (-100, -10), scale 80, bar colour 0,160,0,255, text
        // opacity 174, and second frame type 10 coloured 255,0,0,255.
        initMobHpbar(
                builder,
                "Passive Mob Hp bar",
                "passive",
                PASSIVE_MOB_HP_BAR,
                12,
                -100,
                -10,
                80,
                255,
                255,
                255,
                255,
                0,
                160,
                0,
                255,
                250,
                140,
                130,
                255,
                255,
                255,
                255,
                174,
                10,
                255,
                0,
                0,
                255);
        // Neutral mobs default to type 25 at (-105, -20) with scale 80. Their text colour is
        // 0,0,0,156, and the last five values set the second frame's type and every channel to 0.
        initMobHpbar(
                builder,
                "Neutral Mob Hp bar",
                "neutral",
                NEUTRAL_MOB_HP_BAR,
                25,
                -105,
                -20,
                80,
                153,
                138,
                151,
                255,
                255,
                255,
                0,
                255,
                177,
                130,
                130,
                255,
                0,
                0,
                0,
                156,
                0,
                0,
                0,
                0,
                0);
        // Hostile mobs default to type 0 at (-110, -35). Their bar colour is 151,0,0,255 over a
        // 30,0,0,255 background, with text 255,255,255,200 and an all-zero second frame.
        initMobHpbar(
                builder,
                "Hostile Mob Hp bar",
                "hostile",
                HOSTILE_MOB_HP_BAR,
                0,
                -110,
                -35,
                80,
                255,
                255,
                0,
                255,
                151,
                0,
                0,
                255,
                30,
                0,
                0,
                255,
                255,
                255,
                255,
                200,
                0,
                0,
                0,
                0,
                0);

        // The player's bar reuses the mob-bar helper, so section player gets the same 34 keys,
        // including samo_player and samnfxt_player. Its position defaults to (0, 0) and its scale
        // to 100, where the mob bars use 80.
        initMobHpbar(
                builder,
                "Player HUD Hp bar",
                "player",
                PLAYER_HP_BAR,
                12,
                0,
                0,
                100,
                255,
                255,
                255,
                255,
                255,
                0,
                0,
                255,
                249,
                140,
                130,
                176,
                240,
                233,
                255,
                186,
                10,
                255,
                120,
                165,
                247);
        // The 14 ints are frame type, frame RGBA, background RGBA, then second-frame type and its
        // RGBA. Here that is type 2, frame 167,100,92,255, background 0,0,0,165, and second frame
        // type 17 coloured 96,255,0,255. Position, scale and head defaults are fixed inside
        // initPlayerHud rather than passed in.
        initPlayerHud(
                builder,
                "Player Head Holder",
                "player_head_holder",
                PLAYER_HUD_HEAD_HOLDER,
                2,
                167,
                100,
                92,
                255,
                0,
                0,
                0,
                165,
                17,
                96,
                255,
                0,
                255);

        // Defined after initPlayerHud has popped its section, so the key sits directly under
        // general as general.blacklist rather than inside a bar subsection.
        BLACKLIST = builder
                .comment("\nList for the mobs that should not be displayed, put a comma (,) between the registered names!")
                .define("blacklist", "Ender Dragon");

        // Balances the push of general at the top of the constructor.
        builder.pop();
    }

    /**
     * Public and static, and it takes the target array from the caller, so one routine fills all
     * four 34-slot arrays. It writes indices 0 to 33, so the array must be at least that long.
     * Only the passed-in values differ per bar; render distance, toggles, text layout and the
     * attacked-mob settings get the same fixed defaults for every caller.
     */
    public static void initMobHpbar(ForgeConfigSpec.Builder builder, String name, String pushname,
                                    ForgeConfigSpec.IntValue[] array, int frameType,
                                    int posx, int posy, int scale, int framered, int framegreen, int frameblue,
                                    int frameopacity, int hpred, int hpgreen, int hpblue, int hpopacity,
                                    int hpbgred, int hpbggreen, int hpbgblue, int hpbgopacity, int textred, int textgreen,
                                    int textblue, int textopacity,
                                    int frame2type, int frame2red, int frame2green, int frame2blue, int frame2opacity) {
        // The name becomes the section's comment in the config file. Pushname both names the
        // section and is spliced into every translation key below.
        builder
                .comment(name)
                .push(pushname);

        // Translation keys are plain concatenations with no separator after the prefix, so
        // pushname passive yields healthbarpluspassive.config.type.
        array[0] = builder
                .comment("Health Bar Type")
                .translation("healthbarplus" + pushname + ".config.type")
                .defineInRange(
                        "type",
                        frameType,
                        0,
                        Integer.MAX_VALUE);
        // Positions accept the full int range, including negatives. Types, scale and colour
        // channels are bounded below by 0.
        array[1] = builder
                .comment("X Position")
                .translation("healthbarplus" + pushname + ".config.xpos")
                .defineInRange(
                        "x-pos",
                        posx,
                        Integer.MIN_VALUE,
                        Integer.MAX_VALUE);

        array[2] = builder
                .comment("Y Position")
                .translation("healthbarplus" + pushname + ".config.ypos")
                .defineInRange(
                        "y-pos",
                        posy,
                        Integer.MIN_VALUE,
                        Integer.MAX_VALUE);
        array[3] = builder
                .comment("scale")
                .translation("healthbarplus" + pushname + ".config.scale")
                .defineInRange(
                        "scale",
                        scale,
                        0,
                        Integer.MAX_VALUE);
        // Render distance is not a parameter, so every caller of this helper gets 1500.
        array[4] = builder
                .comment("Render Distance")
                .translation("healthbarplus" + pushname + ".config.render_distance")
                .defineInRange(
                        "render-distance",
                        1500,
                        0,
                        Integer.MAX_VALUE);
        array[5] = builder
                .comment("Frame Red Color")
                .translation("healthbarplus" + pushname + ".config.frame_red")
                .defineInRange(
                        "frame_red",
                        framered,
                        0,
                        Integer.MAX_VALUE);
        array[6] = builder
                .comment("Frame Green Color")
                .translation("healthbarplus" + pushname + ".config.frame_green")
                .defineInRange(
                        "frame_green",
                        framegreen,
                        0,
                        Integer.MAX_VALUE);

        array[7] = builder
                .comment("Frame Blue Color")
                .translation("healthbarplus" + pushname + ".config.frame_blue")
                .defineInRange(
                        "frame_blue",
                        frameblue,
                        0,
                        Integer.MAX_VALUE);

        array[8] = builder
                .comment("Frame Opacity")
                .translation("healthbarplus" + pushname + ".config.frame_opacity")
                .defineInRange(
                        "frame_opacity",
                        frameopacity,
                        0,
                        Integer.MAX_VALUE);

        // Slots 9 to 12 hold the bar fill's colour, 13 to 16 its background and 17 to 20 the text,
        // each in red, green, blue, opacity order.
        array[9] = builder
                .comment("Hp Red Color")
                .translation("healthbarplus" + pushname + ".config.hp_red")
                .defineInRange(
                        "hp_red",
                        hpred,
                        0,
                        Integer.MAX_VALUE);

        array[10] = builder
                .comment("Hp Green Color")
                .translation("healthbarplus" + pushname + ".config.hp_green")
                .defineInRange(
                        "blue_green",
                        hpgreen,
                        0,
                        Integer.MAX_VALUE);

        array[11] = builder
                .comment("Hp Blue Color")
                .translation("healthbarplus" + pushname + ".config.hp_blue")
                .defineInRange(
                        "hp_blue",
                        hpblue,
                        0,
                        Integer.MAX_VALUE);

        array[12] = builder
                .comment("Hp Opacity")
                .translation("healthbarplus" + pushname + ".config.hp_opacity")
                .defineInRange(
                        "hp_opacity",
                        hpopacity,
                        0,
                        Integer.MAX_VALUE);

        array[13] = builder
                .comment("Hp Bg Red Color")
                .translation("healthbarplus" + pushname + ".config.hp_bg_red")
                .defineInRange(
                        "hp_bg_red",
                        hpbgred,
                        0,
                        Integer.MAX_VALUE);

        array[14] = builder
                .comment("Hp Bg Green Color")
                .translation("healthbarplus" + pushname + ".config.hp_bg_green")
                .defineInRange(
                        "hp_bg_green",
                        hpbggreen,
                        0,
                        Integer.MAX_VALUE);

        array[15] = builder
                .comment("Hp Bg Blue Color")
                .translation("healthbarplus" + pushname + ".config.hp_bg_blue")
                .defineInRange(
                        "hp_bg_blue",
                        hpbgblue,
                        0,
                        Integer.MAX_VALUE);

        array[16] = builder
                .comment("Hp Bg Opacity")
                .translation("healthbarplus" + pushname + ".config.hp_bg_opacity")
                .defineInRange(
                        "hp_bg_opacity",
                        hpbgopacity,
                        0,
                        Integer.MAX_VALUE);

        array[17] = builder
                .comment("Hp Text Red")
                .translation("healthbarplus" + pushname + ".config.text_red")
                .defineInRange(
                        "text_red",
                        textred,
                        0,
                        Integer.MAX_VALUE);

        array[18] = builder
                .comment("Hp Text Green")
                .translation("healthbarplus" + pushname + ".config.text_green")
                .defineInRange(
                        "text_green",
                        textgreen,
                        0,
                        Integer.MAX_VALUE);

        array[19] = builder
                .comment("Hp Text Blue")
                .translation("healthbarplus" + pushname + ".config.text_blue")
                .defineInRange(
                        "text_blue",
                        textblue,
                        0,
                        Integer.MAX_VALUE);

        array[20] = builder
                .comment("Hp Text Opacity")
                .translation("healthbarplus" + pushname + ".config.text_opacity")
                .defineInRange(
                        "text_opacity",
                        textopacity,
                        0,
                        Integer.MAX_VALUE);

        // A 0-or-1 switch, and the only slot in this helper with an upper bound below
        // Integer.MAX_VALUE; it defaults to 0 for every bar.
        array[21] = builder
                .comment("Hp toggle all")
                .translation("healthbarplus" + pushname + ".config.toggle_all")
                .defineInRange(
                        "toggle_all",
                        0,
                        0,
                        1);

        // Slots 22 to 26 are fixed defaults that are not exposed as parameters: background and bar
        // types 0, text offset (0, 0) and text size 100.
        array[22] = builder
                .comment("Hp Bg type")
                .translation("healthbarplus" + pushname + ".config.bg_type")
                .defineInRange(
                        "bg_type",
                        0,
                        0,
                        Integer.MAX_VALUE);

        array[23] = builder
                .comment("Hp type")
                .translation("healthbarplus" + pushname + ".config.hp_type")
                .defineInRange(
                        "hp_type",
                        0,
                        0,
                        Integer.MAX_VALUE);

        array[24] = builder
                .comment("Text x position")
                .translation("healthbarplus" + pushname + ".config.text_x")
                .defineInRange(
                        "text_x",
                        0,
                        Integer.MIN_VALUE,
                        Integer.MAX_VALUE);

        array[25] = builder
                .comment("Text y position")
                .translation("healthbarplus" + pushname + ".config.text_y")
                .defineInRange(
                        "text_y",
                        0,
                        Integer.MIN_VALUE,
                        Integer.MAX_VALUE);

        array[26] = builder
                .comment("Text Size")
                .translation("healthbarplus" + pushname + ".config.text_scale")
                .defineInRange(
                        "text_scale",
                        100,
                        0,
                        Integer.MAX_VALUE);

        // Slots 27 to 31 repeat the frame settings for a second frame and take the last five
        // arguments.
        array[27] = builder
                .comment("Frame 2 type")
                .translation("healthbarplus" + pushname + ".config.frame2_type")
                .defineInRange(
                        "frame2_type",
                        frame2type,
                        0,
                        Integer.MAX_VALUE);

        array[28] = builder
                .comment("Frame 2 red color")
                .translation("healthbarplus" + pushname + ".config.frame2_red_color")
                .defineInRange(
                        "frame2_red_color",
                        frame2red,
                        0,
                        Integer.MAX_VALUE);

        array[29] = builder
                .comment("Frame 2 green color")
                .translation("healthbarplus" + pushname + ".config.frame2_green_color")
                .defineInRange(
                        "frame2_green_color",
                        frame2green,
                        0,
                        Integer.MAX_VALUE);

        array[30] = builder
                .comment("Frame 2 blue color")
                .translation("healthbarplus" + pushname + ".config.frame2_blue_color")
                .defineInRange(
                        "frame2_blue_color",
                        frame2blue,
                        0,
                        Integer.MAX_VALUE);

        array[31] = builder
                .comment("Frame 2 Opacity")
                .translation("healthbarplus" + pushname + ".config.frame2_opacity")
                .defineInRange(
                        "frame2_opacity",
                        frame2opacity,
                        0,
                        Integer.MAX_VALUE);

        // The last two slots have no translation key and put pushname into the key itself, e.g.
        // samo_hostile. They still land inside the pushed section because the pop comes after
        // them.
        array[32] = builder
                .comment("Show Attacked Mobs Only")
                .defineInRange(
                        "samo_" + pushname,
                        0,
                        0,
                        Integer.MAX_VALUE);

        // Defaults to 300 for every bar; the range admits any non-negative count.
        array[33] = builder
                .comment("Show Attacked Mobs Nameplate for X Tick")
                .defineInRange(
                        "samnfxt_" + pushname,
                        300,
                        0,
                        Integer.MAX_VALUE);
        // Must stay after the last define so that slots 32 and 33 fall inside the bar's section.
        // The constructor relies on each call returning the builder to general.
        builder.pop();
    }

    /**
     * Fills the 26-slot head-holder array at indices 0 to 25 within its own section. Only the
     * frame, background and second-frame values come from arguments. Position, scale, render
     * distance 2000, toggles, head placement and size, background type and layer all get fixed
     * defaults.
     */
    public static void initPlayerHud(ForgeConfigSpec.Builder builder,
                                     String name,
                                     String pushname,
                                     ForgeConfigSpec.IntValue[] array,
                                     int frametype,
                                     int framered,
                                     int framegreen,
                                     int frameblue,
                                     int frameopacity,
                                     int bgred,
                                     int bggreen,
                                     int bgblue,
                                     int bgopacity,
                                     int frame2type,
                                     int frame2red,
                                     int frame2green,
                                     int frame2blue,
                                     int frame2opacity) {
        // Same section pattern as initMobHpbar, so keys land under general.player_head_holder and
        // translation keys read like healthbarplusplayer_head_holder.config.type.
        builder
                .comment(name)
                .push(pushname);
        array[0] = builder.comment("HUD Frame Type")
                .translation("healthbarplus" + pushname + ".config.type")
                .defineInRange("type", frametype, 0, Integer.MAX_VALUE);
        // The HUD defaults to offset (-195, -92) with scale 96. The head has its own offset at
        // slots 16 and 17, defaulting to (-242, -115).
        array[1] = builder.comment("X Position")
                .translation("healthbarplus" + pushname + ".config.xpos")
                .defineInRange("x-pos", -195, Integer.MIN_VALUE, Integer.MAX_VALUE);
        array[2] = builder.comment("Y Position")
                .translation("healthbarplus" + pushname + ".config.ypos")
                .defineInRange("y-pos", -92, Integer.MIN_VALUE, Integer.MAX_VALUE);
        array[3] = builder.comment("scale")
                .translation("healthbarplus" + pushname + ".config.scale")
                .defineInRange("scale", 96, 0, Integer.MAX_VALUE);
        array[4] = builder.comment("Render Distance")
                .translation("healthbarplus" + pushname + ".config.render_distance")
                .defineInRange("render-distance", 2000, 0, Integer.MAX_VALUE);
        array[5] = builder.comment("Frame Red Color")
                .translation("healthbarplus" + pushname + ".config.frame_red")
                .defineInRange("frame_red", framered, 0, Integer.MAX_VALUE);
        array[6] = builder.comment("Frame Green Color")
                .translation("healthbarplus" + pushname + ".config.frame_green")
                .defineInRange("frame_green", framegreen, 0, Integer.MAX_VALUE);
        array[7] = builder.comment("Frame Blue Color")
                .translation("healthbarplus" + pushname + ".config.frame_blue")
                .defineInRange("frame_blue", frameblue, 0, Integer.MAX_VALUE);
        array[8] = builder.comment("Frame Opacity")
                .translation("healthbarplus" + pushname + ".config.frame_opacity")
                .defineInRange("frame_opacity", frameopacity, 0, Integer.MAX_VALUE);
        array[9] = builder.comment("Bg Red Color")
                .translation("healthbarplus" + pushname + ".config.bg_red")
                .defineInRange("bg_red", bgred, 0, Integer.MAX_VALUE);
        array[10] = builder.comment("Bg Green Color")
                .translation("healthbarplus" + pushname + ".config.bg_green")
                .defineInRange("bg_green", bggreen, 0, Integer.MAX_VALUE);
        array[11] = builder.comment("Bg Blue Color")
                .translation("healthbarplus" + pushname + ".config.bg_blue")
                .defineInRange("bg_blue", bgblue, 0, Integer.MAX_VALUE);
        array[12] = builder.comment("Bg Opacity")
                .translation("healthbarplus" + pushname + ".config.bg_opacity")
                .defineInRange("bg_opacity", bgopacity, 0, Integer.MAX_VALUE);
        // Slots 13 to 15 are 0-or-1 switches, each defaulting to 0.
        array[13] = builder.comment("Animate Head")
                .translation("healthbarplus" + pushname + ".config.animate_head")
                .defineInRange("animate_head", 0, 0, 1);
        array[14] = builder.comment("Toggle head")
                .translation("healthbarplus" + pushname + ".config.toggle_head")
                .defineInRange("toggle_head", 0, 0, 1);
        array[15] = builder.comment("Toggle all")
                .translation("healthbarplus" + pushname + ".config.toggle_all")
                .defineInRange("toggle_all", 0, 0, 1);
        array[16] = builder.comment("Head X Position")
                .translation("healthbarplus" + pushname + ".config.hxpos")
                .defineInRange("h-x-pos", -242, Integer.MIN_VALUE, Integer.MAX_VALUE);
        array[17] = builder.comment("Head Y Position")
                .translation("healthbarplus" + pushname + ".config.hypos")
                .defineInRange("h-y-pos", -115, Integer.MIN_VALUE, Integer.MAX_VALUE);
        array[18] = builder.comment("Head Size")
                .translation("healthbarplus" + pushname + ".config.head_size")
                .defineInRange("head_size", 43, 0, Integer.MAX_VALUE);
        array[19] = builder.comment("HUD Bg Type")
                .translation("healthbarplus" + pushname + ".config.bgtype")
                .defineInRange("bgtype", 0, 0, Integer.MAX_VALUE);
        array[20] = builder.comment("Layer 0, 1 or 2")
                .translation("healthbarplus" + pushname + ".config.layer")
                .defineInRange("layer", 0, 0, Integer.MAX_VALUE);
        // Slots 21 to 25 take the last five arguments, the second frame's type and RGBA, in the
        // same order as slots 27 to 31 of the mob-bar arrays.
        array[21] = builder.comment("Frame 2 type")
                .translation("healthbarplus" + pushname + ".config.frame2_type")
                .defineInRange("frame2_type", frame2type, 0, Integer.MAX_VALUE);
        array[22] = builder.comment("Frame 2 red color")
                .translation("healthbarplus" + pushname + ".config.frame2_red_color")
                .defineInRange("frame2_red_color", frame2red, 0, Integer.MAX_VALUE);
        array[23] = builder.comment("Frame 2 green color")
                .translation("healthbarplus" + pushname + ".config.frame2_green_color")
                .defineInRange("frame2_green_color", frame2green, 0, Integer.MAX_VALUE);
        array[24] = builder.comment("Frame 2 blue color")
                .translation("healthbarplus" + pushname + ".config.frame2_blue_color")
                .defineInRange("frame2_blue_color", frame2blue, 0, Integer.MAX_VALUE);
        array[25] = builder.comment("Frame 2 Opacity")
                .translation("healthbarplus" + pushname + ".config.frame2_opacity")
                .defineInRange("frame2_opacity", frame2opacity, 0, Integer.MAX_VALUE);
        // Returns the builder to general, so that the constructor's next define, the blacklist, is
        // not nested under player_head_holder.
        builder.pop();
    }
}
