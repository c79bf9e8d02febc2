/*
 * Draws a health bar overlay for the player in layers: a coloured background strip, a fill strip
 * cut to the share of hp over maxHp, two frame images chosen separately, and an "hp/max" label.
 * Each layer takes its texture, source region, position, scale, colour and opacity from static
 * fields of PlayerHpBarData. An integer type field in PlayerHpBarData picks one entry from a fixed
 * table, so those fields must hold their values before draw runs. The layers are drawn only when
 * index 21 of RpgModConfig.PLAYER_HP_BAR is 0, all under one pose that carries the bar's offset
 * and scale settings. They are drawn in the order background, fill, first frame, second frame,
 * label, so each one is drawn over the earlier ones, and the shader colour is set back to white on
 * exit.
 */
package com.brametec.healthbarplus.screen;

import com.brametec.healthbarplus.setup.Helper;
import com.brametec.healthbarplus.setup.PlayerHpBarData;
import com.brametec.healthbarplus.setup.configs.RpgModConfig;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.FastColor;

/**
 * The class has no fields and keeps no state between calls. Each call reads fresh values from its
 * arguments, from PlayerHpBarData and from RpgModConfig.
 */
public class HpBar {

    /**
     * Reads hp and maxHp once and uses them for both the fill width and the label, so within one
     * call the bar and the number always agree. The same font argument both measures the label
     * string and draws it.
     */
    public static void draw(Minecraft minecraft, GuiGraphics gui, Font font) {

        // minecraft.f_91074_ is dereferenced with no null check, so draw must only be called while
        // it is set.
        // maxHp must be above zero because it is the divisor for the fill width. A float division
        // by zero does not throw; it yields infinity or NaN, which the int cast then turns into a
        // width.
        float maxHp = minecraft.f_91074_.m_21233_();
        // hp is not clamped to the range 0 to maxHp. The label and the fill both use the raw
        // value.
        float hp = minecraft.f_91074_.m_21223_();
        // The string is built from truncated values, so hp 13.7 and maxHp 20 give "13/20". hpWidth
        // is minus half of what m_92895_ returns for that string. A return of 30 gives -15, and
        // the label later starts at 108 - 15 = 93, which places 108 in the middle of that 30-unit
        // span.
        float hpWidth = -font.m_92895_(String.valueOf((int) hp + "/" + (int) maxHp)) / 2;

        float widthMultiplier = 111f / maxHp;
        int currentWidth = (int) Math.floor(hp * widthMultiplier);

        // Every pose call below works on this one object taken from gui. The pushes and pops
        // therefore have to balance across the whole method: with the config value at 0 there are
        // four m_85836_ calls and four m_85849_ calls.
        PoseStack matrixStackIn = gui.m_280168_();

        // For any config value other than 0, nothing is drawn, and the call only resets the shader
        // colour at the end.
        if (RpgModConfig.PLAYER_HP_BAR[21].get() == 0) {
            // This m_85836_ is paired with the last m_85849_, the one after the label. The offset
            // and scale set on the next two lines therefore stay in force for all four layers and
            // for the label.
            matrixStackIn.m_85836_();
            // The per-layer coordinates below, such as 63 and 28 for the strips, are given on top
            // of this posxInt and posyInt offset.
            matrixStackIn.m_252880_(PlayerHpBarData.posxInt, PlayerHpBarData.posyInt,0);
            // scaleInt is a percentage that is applied equally to both axes. A value of 100 passes
            // 1.0, 150 passes 1.5 and 50 passes 0.5, while the third argument stays 1.
            matrixStackIn.m_85841_(PlayerHpBarData.scaleInt / 100f, PlayerHpBarData.scaleInt / 100f, 1);

            //draw background for hp bar
            {
                // These are the default strip values, used when bgTypeInt is 0 or any value
                // outside 1 to 11. They select the 150 by 13 region starting at row 19 of the
                // small texture, drawn at (63, 28).
                ResourceLocation bar = new ResourceLocation("healthbarplus", "textures/gui/hud/bar_keret/bar_small/bar_small_1.png");
                RenderSystem.setShaderTexture(0, bar);
                RenderSystem.enableBlend();
                // scalehp stays 1.0f in every background branch, so only the region size tells the
                // small strip from the large one.
                float scalehp = 1.0f;
                int posxhp = 63;
                int posyhp = 28;
                // startXhp is 0 in every branch of every table in this method, so each region
                // begins at the texture's left edge and only the source row varies.
                int startXhp = 0;
                int startYhp = 19;
                int sizeXhp = 150;
                int sizeYhp = 13;
                // Values 1 to 5 keep the small texture, position and size, and only move the
                // source row to 34, 47, 60, 73 or 86. After the first jump from 19, each step is
                // 13, the same as the strip height.
                if (PlayerHpBarData.bgTypeInt == 1) {
                    startXhp = 0;
                    startYhp = 34;
                } else if(PlayerHpBarData.bgTypeInt == 2) {
                    startXhp = 0;
                    startYhp = 47;
                } else if(PlayerHpBarData.bgTypeInt == 3) {
                    startXhp = 0;
                    startYhp = 60;
                } else if(PlayerHpBarData.bgTypeInt == 4) {
                    startXhp = 0;
                    startYhp = 73;
                } else if(PlayerHpBarData.bgTypeInt == 5) {
                    startXhp = 0;
                    startYhp = 86;
                }
                else if(PlayerHpBarData.bgTypeInt == 6) {
                    // Values 6 to 11 switch to the large texture and a 201 by 31 strip drawn at
                    // (63, 19). The y moves up by 9 while the height grows by 18, so both strip
                    // sizes share the same vertical centre: 28 + 13/2 = 19 + 31/2 = 34.5.
                    bar = new ResourceLocation("healthbarplus", "textures/gui/hud/bar_keret/bar_large/bar_large_1.png");
                    RenderSystem.setShaderTexture(0, bar);
                    scalehp = 1.0f;
                    posxhp = 63;
                    posyhp = 19;
                    startXhp = 0;
                    startYhp = 41;
                    sizeXhp = 201;
                    sizeYhp = 31;
                }
                else if(PlayerHpBarData.bgTypeInt == 7) {
                    // The large-strip rows are 41, 74, 105, 136, 167 and 198. The first step is
                    // 33, and each later step is 31, equal to the strip height.
                    bar = new ResourceLocation("healthbarplus", "textures/gui/hud/bar_keret/bar_large/bar_large_1.png");
                    RenderSystem.setShaderTexture(0, bar);
                    scalehp = 1.0f;
                    posxhp = 63;
                    posyhp = 19;
                    startXhp = 0;
                    startYhp =  74;
                    sizeXhp = 201;
                    sizeYhp = 31;
                }
                else if(PlayerHpBarData.bgTypeInt == 8) {
                    bar = new ResourceLocation("healthbarplus", "textures/gui/hud/bar_keret/bar_large/bar_large_1.png");
                    RenderSystem.setShaderTexture(0, bar);
                    scalehp = 1.0f;
                    posxhp = 63;
                    posyhp = 19;
                    startXhp = 0;
                    startYhp =  105;
                    sizeXhp = 201;
                    sizeYhp = 31;
                }
                else if(PlayerHpBarData.bgTypeInt == 9) {
                    bar = new ResourceLocation("healthbarplus", "textures/gui/hud/bar_keret/bar_large/bar_large_1.png");
                    RenderSystem.setShaderTexture(0, bar);
                    scalehp = 1.0f;
                    posxhp = 63;
                    posyhp = 19;
                    startXhp = 0;
                    startYhp =  136;
                    sizeXhp = 201;
                    sizeYhp = 31;
                }
                else if(PlayerHpBarData.bgTypeInt == 10) {
                    bar = new ResourceLocation("healthbarplus", "textures/gui/hud/bar_keret/bar_large/bar_large_1.png");
                    RenderSystem.setShaderTexture(0, bar);
                    scalehp = 1.0f;
                    posxhp = 63;
                    posyhp = 19;
                    startXhp = 0;
                    startYhp =  167;
                    sizeXhp = 201;
                    sizeYhp = 31;
                }
                else if(PlayerHpBarData.bgTypeInt == 11) {
                    bar = new ResourceLocation("healthbarplus", "textures/gui/hud/bar_keret/bar_large/bar_large_1.png");
                    RenderSystem.setShaderTexture(0, bar);
                    scalehp = 1.0f;
                    posxhp = 63;
                    posyhp = 19;
                    startXhp = 0;
                    startYhp =  198;
                    sizeXhp = 201;
                    sizeYhp = 31;
                }

                // Each 0 to 255 channel is divided by 255f, so 255 gives 1.0 and 128 gives about
                // 0.502. A bgOpacityInt of 0 gives alpha 0. The tint is set after the texture
                // branch and before the draw, and it stays in the shared render state until the
                // next setShaderColor.
                RenderSystem.setShaderColor(PlayerHpBarData.bgRedColorInt / 255f, PlayerHpBarData.bgGreenColorInt / 255f, PlayerHpBarData.bgBlueColorInt / 255f, PlayerHpBarData.bgOpacityInt / 255f);

                // Unlike the frame layers, this m_85841_ is not bracketed by its own m_85836_ and
                // m_85849_. Every background branch leaves scalehp at 1.0f, so the call passes 1,
                // 1, 1 onto the outer pose.
                matrixStackIn.m_85841_(scalehp,scalehp,1);
                // Draws the whole strip at full width. The fill below reuses the same region with
                // a narrower width.
                gui.m_280218_(bar, posxhp, posyhp, startXhp, startYhp, sizeXhp, sizeYhp);

            }

            //Draw Health Bar
            matrixStackIn.m_85836_();
            {
                // The fill starts from the background's defaults, and hpTypeInt selects through a
                // table that matches the background's entry for entry. The fill's strip has the
                // background's size and position when both types pick the small strip (any value
                // other than 6 to 11) or both pick the large one (6 to 11). Mixing the two puts a
                // 150-wide fill over a 201-wide background, or the reverse.
                ResourceLocation bar = new ResourceLocation("healthbarplus","textures/gui/hud/bar_keret/bar_small/bar_small_1.png");
                RenderSystem.setShaderTexture(0, bar);
                RenderSystem.enableBlend();
                float scalehp = 1.0f;
                int posxhp = 63;
                int posyhp = 28;
                int startXhp = 0;
                int startYhp = 19;
                int sizeXhp = 150;
                int sizeYhp = 13;
                // Rows 34 to 86 on the small texture match the background table. The row chosen
                // decides which strip image appears as the fill.
                if (PlayerHpBarData.hpTypeInt == 1) {
                    startXhp = 0;
                    startYhp = 34;
                } else if(PlayerHpBarData.hpTypeInt == 2) {
                    startXhp = 0;
                    startYhp = 47;
                } else if(PlayerHpBarData.hpTypeInt == 3) {
                    startXhp = 0;
                    startYhp = 60;
                } else if(PlayerHpBarData.hpTypeInt == 4) {
                    startXhp = 0;
                    startYhp = 73;
                } else if(PlayerHpBarData.hpTypeInt == 5) {
                    startXhp = 0;
                    startYhp = 86;
                }
                else if(PlayerHpBarData.hpTypeInt == 6) {
                    // Choosing the large strip sets sizeXhp to 201, which becomes the numerator of
                    // widthMultiplier for the fill width.
                    bar = new ResourceLocation("healthbarplus", "textures/gui/hud/bar_keret/bar_large/bar_large_1.png");
                    RenderSystem.setShaderTexture(0, bar);
                    scalehp = 1.0f;
                    posxhp = 63;
                    posyhp = 19;
                    startXhp = 0;
                    startYhp = 41;
                    sizeXhp = 201;
                    sizeYhp = 31;
                }
                else if(PlayerHpBarData.hpTypeInt == 7) {
                    bar = new ResourceLocation("healthbarplus", "textures/gui/hud/bar_keret/bar_large/bar_large_1.png");
                    RenderSystem.setShaderTexture(0, bar);
                    scalehp = 1.0f;
                    posxhp = 63;
                    posyhp = 19;
                    startXhp = 0;
                    startYhp =  74;
                    sizeXhp = 201;
                    sizeYhp = 31;
                }
                else if(PlayerHpBarData.hpTypeInt == 8) {
                    bar = new ResourceLocation("healthbarplus", "textures/gui/hud/bar_keret/bar_large/bar_large_1.png");
                    RenderSystem.setShaderTexture(0, bar);
                    scalehp = 1.0f;
                    posxhp = 63;
                    posyhp = 19;
                    startXhp = 0;
                    startYhp =  105;
                    sizeXhp = 201;
                    sizeYhp = 31;
                }
                else if(PlayerHpBarData.hpTypeInt == 9) {
                    bar = new ResourceLocation("healthbarplus", "textures/gui/hud/bar_keret/bar_large/bar_large_1.png");
                    RenderSystem.setShaderTexture(0, bar);
                    scalehp = 1.0f;
                    posxhp = 63;
                    posyhp = 19;
                    startXhp = 0;
                    startYhp =  136;
                    sizeXhp = 201;
                    sizeYhp = 31;
                }
                else if(PlayerHpBarData.hpTypeInt == 10) {
                    bar = new ResourceLocation("healthbarplus", "textures/gui/hud/bar_keret/bar_large/bar_large_1.png");
                    RenderSystem.setShaderTexture(0, bar);
                    scalehp = 1.0f;
                    posxhp = 63;
                    posyhp = 19;
                    startXhp = 0;
                    startYhp =  167;
                    sizeXhp = 201;
                    sizeYhp = 31;
                }
                else if(PlayerHpBarData.hpTypeInt == 11) {
                    bar = new ResourceLocation("healthbarplus", "textures/gui/hud/bar_keret/bar_large/bar_large_1.png");
                    RenderSystem.setShaderTexture(0, bar);
                    scalehp = 1.0f;
                    posxhp = 63;
                    posyhp = 19;
                    startXhp = 0;
                    startYhp =  198;
                    sizeXhp = 201;
                    sizeYhp = 31;
                }

                // The fill tint comes from the hp colour fields, separate from the background's.
                // Even when both select the same source strip, the background and the fill can
                // therefore show different colours.
                RenderSystem.setShaderColor(PlayerHpBarData.hpRedColorInt / 255f, PlayerHpBarData.hpGreenColorInt / 255f, PlayerHpBarData.hpBlueColorInt / 255f, PlayerHpBarData.hpOpacityInt / 255f);
                // The fill width is recomputed from the strip width chosen above, so the bar is
                // full exactly when hp equals maxHp. Example: hp 14 and maxHp 20 on the 150-wide
                // strip give 7.5 per point and a width of 105. On the 201-wide strip they give
                // 10.05 per point and floor(140.7) = 140.
                widthMultiplier = sizeXhp / maxHp;
                // Math.floor rounds down before the int cast, so the fill never exceeds its exact
                // share of the strip. hp 0 gives width 0, and hp equal to maxHp gives exactly
                // sizeXhp.
                currentWidth = (int) Math.floor(hp * widthMultiplier);
                // scalehp is 1.0f in every fill branch, matching the background, so the fill and
                // the background strip stay the same size.
                matrixStackIn.m_85841_(scalehp,scalehp,1);
                // Only the width argument differs from the background draw. Position, source
                // offset and height are the same, so the fill covers the left part of the same
                // strip and is cut off on the right as hp falls. If hp is above maxHp, currentWidth
                // is larger than sizeXhp.
                gui.m_280218_(bar, posxhp, posyhp, startXhp, startYhp, currentWidth, sizeYhp);
            }
            // Closes the m_85836_ opened just before the fill block.
            matrixStackIn.m_85849_();
            //first layer of frame
            matrixStackIn.m_85836_();
            {
                // typeInt 0, or any value outside 1 to 33, keeps this default frame: the 156 by 19
                // region at the top of the small texture, drawn at (60, 25). That is 3 left of and
                // 3 above the small strip's (63, 28), and 6 wider and 6 taller than its 150 by 13,
                // so the frame reaches 3 past the strip on every side.
                ResourceLocation bar = new ResourceLocation("healthbarplus","textures/gui/hud/bar_keret/bar_small/bar_small_1.png");
                RenderSystem.setShaderTexture(0, bar);
                RenderSystem.enableBlend();
                float scalehp = 1.0f;
                // scaleX is added to the x factor only. It stays 0 in every branch except type 12.
                float scaleX = 0.0f;
                int posxhp = 60;
                int posyhp = 25;
                int startXhp = 0;
                int startYhp = 0;
                int sizeXhp = 156;
                int sizeYhp = 19;
                // Types 1 and 2 reuse the default small texture at rows 102 and 170, with the
                // factor set to 0.65. Their x values multiplied by that factor come to 90 × 0.65 =
                // 58.5 and 84 × 0.65 = 54.6, close to the default's 60 at factor 1.0.
                if (PlayerHpBarData.typeInt == 1) {
                    scalehp = 0.65f;
                    posxhp = 90;
                    posyhp = 23;
                    startXhp = 0;
                    startYhp = 102;
                    sizeXhp = 175;
                    sizeYhp = 65;
                } else if(PlayerHpBarData.typeInt == 2) {
                    scalehp = 0.65f;
                    posxhp = 84;
                    posyhp = 28;
                    startXhp = 0;
                    startYhp = 170;
                    sizeXhp = 201;
                    sizeYhp = 86;
                } else if(PlayerHpBarData.typeInt == 3) {
                    // Types 3 to 5 share bar_small_2.png, reading rows 0, 71 and 123 at factor
                    // 1.0.
                    bar = new ResourceLocation("healthbarplus", "textures/gui/hud/bar_keret/bar_small/bar_small_2.png");
                    RenderSystem.setShaderTexture(0, bar);
                    scalehp = 1.0f;
                    posxhp = 45;
                    posyhp = 6;
                    startXhp = 0;
                    startYhp = 0;
                    sizeXhp = 198;
                    sizeYhp = 61;
                } else if(PlayerHpBarData.typeInt == 4) {
                    bar = new ResourceLocation("healthbarplus", "textures/gui/hud/bar_keret/bar_small/bar_small_2.png");
                    RenderSystem.setShaderTexture(0, bar);
                    scalehp = 1.0f;
                    posxhp = 51;
                    posyhp = 14;
                    startXhp = 0;
                    startYhp = 71;
                    sizeXhp = 185;
                    sizeYhp = 44;
                } else if(PlayerHpBarData.typeInt == 5) {
                    bar = new ResourceLocation("healthbarplus", "textures/gui/hud/bar_keret/bar_small/bar_small_2.png");
                    RenderSystem.setShaderTexture(0, bar);
                    scalehp = 1.0f;
                    posxhp = 51;
                    posyhp = 8;
                    startXhp = 0;
                    startYhp = 123;
                    sizeXhp = 179;
                    sizeYhp = 48;
                } else if(PlayerHpBarData.typeInt == 6) {
                    // Types 6 to 8 each read their own texture. Type 8 pairs a factor of 0.45 with
                    // x 115, and 115 × 0.45 is about 51.8.
                    bar = new ResourceLocation("healthbarplus", "textures/gui/hud/bar_keret/bar_small/bar_small_extra_a_layer_2.png");
                    RenderSystem.setShaderTexture(0, bar);
                    scalehp = 0.80f;
                    posxhp = 50;
                    posyhp = 6;
                    startXhp = 0;
                    startYhp = 2;
                    sizeXhp = 228;
                    sizeYhp = 132;
                } else if(PlayerHpBarData.typeInt == 7) {
                    bar = new ResourceLocation("healthbarplus", "textures/gui/hud/bar_keret/bar_small/bar_small_extra_b_layer_2.png");
                    RenderSystem.setShaderTexture(0, bar);
                    scalehp = 0.80f;
                    posxhp = 53;
                    posyhp = 2;
                    startXhp = 0;
                    startYhp = 0;
                    sizeXhp = 232;
                    sizeYhp = 108;
                } else if(PlayerHpBarData.typeInt == 8) {
                    bar = new ResourceLocation("healthbarplus", "textures/gui/hud/bar_keret/bar_small/bar_small_extra_c_layer_2.png");
                    RenderSystem.setShaderTexture(0, bar);
                    scalehp = 0.45f;
                    posxhp = 115;
                    posyhp = 39;
                    startXhp = 0;
                    startYhp = 0;
                    sizeXhp = 230;
                    sizeYhp = 107;
                } else if(PlayerHpBarData.typeInt == 9) {
                    // Types 9 and 10 use a factor of 0.40. Type 9 gives 92 × 0.40 = 36.8, while
                    // type 10's x of 290 gives 116, so its region starts further right than those
                    // of the other entries.
                    bar = new ResourceLocation("healthbarplus", "textures/gui/hud/bar_keret/bar_medium/bar_medium_extra_b_layer_2.png");
                    RenderSystem.setShaderTexture(0, bar);
                    scalehp = 0.40f;
                    posxhp = 92;
                    posyhp = 36;
                    startXhp = 0;
                    startYhp = 0;
                    sizeXhp = 137;
                    sizeYhp = 112;
                } else if(PlayerHpBarData.typeInt == 10) { bar = new ResourceLocation("healthbarplus", "textures/gui/hud/bar_keret/bar_medium/bar_medium_extra_c_layer_2.png");
                    RenderSystem.setShaderTexture(0, bar);
                    scalehp = 0.40f;
                    posxhp = 290;
                    posyhp = 38;
                    startXhp = 0;
                    startYhp = 0;
                    sizeXhp = 256;
                    sizeYhp = 133;
                } else if(PlayerHpBarData.typeInt == 11) { bar = new ResourceLocation("healthbarplus", "textures/gui/hud/bar_keret/bar_medium/bar_medium_2.png");
                    RenderSystem.setShaderTexture(0, bar);
                    scalehp = 0.68f;
                    posxhp = 75;
                    posyhp = 15;
                    startXhp = 0;
                    startYhp = 0;
                    sizeXhp = 256;
                    sizeYhp = 71;
                } else if(PlayerHpBarData.typeInt == 12) {
                    bar = new ResourceLocation("healthbarplus", "textures/gui/hud/bar_keret/bar_medium/bar_medium_2.png");
                    RenderSystem.setShaderTexture(0, bar);
                    scalehp = 0.68f;
                    // Type 12 passes 0.73 across and 0.68 down. Its 256-wide region comes to 256 ×
                    // 0.73 ≈ 186.9 across, against 256 × 0.68 ≈ 174.1 without the extra 0.05.
                    scaleX = 0.05f;
                    posxhp = 66;
                    posyhp = 23;
                    startXhp = 0;
                    startYhp = 80;
                    sizeXhp = 256;
                    sizeYhp = 54;
                } else if(PlayerHpBarData.typeInt == 13) { bar = new ResourceLocation("healthbarplus", "textures/gui/hud/bar_keret/bar_large/bar_large_1.png");
                    RenderSystem.setShaderTexture(0, bar);
                    scalehp = 1.0f;
                    posxhp = 60;
                    posyhp = 16;
                    startXhp = 0;
                    startYhp = 0;
                    sizeXhp = 256;
                    sizeYhp = 37;
                } else if(PlayerHpBarData.typeInt == 14) { bar = new ResourceLocation("healthbarplus", "textures/gui/hud/bar_keret/bar_large/bar_large_2.png");
                    RenderSystem.setShaderTexture(0, bar);
                    scalehp = 1.0f;
                    posxhp = 54;
                    posyhp = 9;
                    startXhp = 0;
                    startYhp = 0;
                    sizeXhp = 220;
                    sizeYhp = 51;

                } else if(PlayerHpBarData.typeInt == 15) { bar = new ResourceLocation("healthbarplus", "textures/gui/hud/bar_keret/bar_large/bar_large_3.png");
                    RenderSystem.setShaderTexture(0, bar);
                    scalehp = 1.0f;
                    posxhp = 50;
                    posyhp = 0;
                    startXhp = 0;
                    startYhp = 0;
                    sizeXhp = 227;
                    sizeYhp = 88;
                }

                else if(PlayerHpBarData.typeInt == 16) { bar = new ResourceLocation("healthbarplus", "textures/gui/hud/bar_keret/bar_large/bar_large_extra_layer_1.png");
                    RenderSystem.setShaderTexture(0, bar);
                    scalehp = 0.90f;
                    posxhp = 52;
                    posyhp = 1;
                    startXhp = 0;
                    startYhp = 0;
                    sizeXhp = 235;
                    sizeYhp = 71;
                }
                else if(PlayerHpBarData.typeInt == 17) { bar = new ResourceLocation("healthbarplus", "textures/gui/hud/bar_keret/bar_large/bar_large_extra_layer_1.png");
                    RenderSystem.setShaderTexture(0, bar);
                    scalehp = 1.0f;
                    posxhp = 47;
                    posyhp = 5;
                    startXhp = 0;
                    startYhp = 74;
                    sizeXhp = 240;
                    sizeYhp = 72;
                }
                else if(PlayerHpBarData.typeInt == 18) { bar = new ResourceLocation("healthbarplus", "textures/gui/hud/bar_keret/bar_large/bar_large_extra_layer_1.png");
                    RenderSystem.setShaderTexture(0, bar);
                    scalehp = 0.6f;
                    posxhp = 94;
                    posyhp = 25;
                    startXhp = 0;
                    startYhp = 150;
                    sizeXhp = 237;
                    sizeYhp = 86;
                }
                else if(PlayerHpBarData.typeInt == 19) {
                    // Types 19 and 20 use a y of -4, so the frame starts above the offset set at
                    // the top of the method. Types 31 to 33 do the same with -2, 2 and -10, the
                    // first and last being negative.
                    bar = new ResourceLocation("healthbarplus", "textures/gui/hud/bar_keret/bar_large/bar_large_extra_layer_2_b.png");
                    RenderSystem.setShaderTexture(0, bar);
                    scalehp = 1.0f;
                    posxhp = 40;
                    posyhp = -4;
                    startXhp = 0;
                    startYhp = 0;
                    sizeXhp = 256;
                    sizeYhp = 131;
                }
                else if(PlayerHpBarData.typeInt == 20) {
                    bar = new ResourceLocation("healthbarplus", "textures/gui/hud/bar_keret/bar_large/bar_large_extra_layer_2_a.png");
                    RenderSystem.setShaderTexture(0, bar);
                    scalehp = 1.0f;
                    posxhp = 30;
                    posyhp = -4;
                    startXhp = 0;
                    startYhp = 0;
                    sizeXhp = 256;
                    sizeYhp = 108;
                }
                else if(PlayerHpBarData.typeInt == 21) { bar = new ResourceLocation("healthbarplus", "textures/gui/hud/bar_small_1.png");
                    RenderSystem.setShaderTexture(0, bar);
                    scalehp = 1.0f;
                    posxhp = 51;
                    posyhp = 6;
                    startXhp = 0;
                    startYhp = 104;
                    sizeXhp = 179;
                    sizeYhp = 64;
                }
                else if(PlayerHpBarData.typeInt == 22) { bar = new ResourceLocation("healthbarplus", "textures/gui/hud/bar_small_1.png");
                    RenderSystem.setShaderTexture(0, bar);
                    scalehp = 1.0f;
                    posxhp = 49;
                    posyhp = 10;
                    startXhp = 0;
                    startYhp = 171;
                    sizeXhp = 200;
                    sizeYhp = 85;
                }
                else if(PlayerHpBarData.typeInt == 23) { bar = new ResourceLocation("healthbarplus", "textures/gui/hud/a.png");
                    RenderSystem.setShaderTexture(0, bar);
                    scalehp = 1.0f;
                    posxhp = 55;
                    posyhp = 22;
                    startXhp = 0;
                    startYhp = 0;
                    sizeXhp = 166;
                    sizeYhp = 25;
                }
                else if(PlayerHpBarData.typeInt == 24) { bar = new ResourceLocation("healthbarplus", "textures/gui/hud/a.png");
                    RenderSystem.setShaderTexture(0, bar);
                    scalehp = 1.0f;
                    posxhp = 55;
                    posyhp = 21;
                    startXhp = 0;
                    startYhp = 26;
                    sizeXhp = 168;
                    sizeYhp = 25;
                }
                else if(PlayerHpBarData.typeInt == 25) { bar = new ResourceLocation("healthbarplus", "textures/gui/hud/a.png");
                    RenderSystem.setShaderTexture(0, bar);
                    scalehp = 1.0f;
                    posxhp = 56;
                    posyhp = 20;
                    startXhp = 0;
                    startYhp = 52;
                    sizeXhp = 166;
                    sizeYhp = 28;
                }
                else if(PlayerHpBarData.typeInt == 26) { bar = new ResourceLocation("healthbarplus", "textures/gui/hud/a.png");
                    RenderSystem.setShaderTexture(0, bar);
                    scalehp = 1.0f;
                    posxhp = 50;
                    posyhp = 23;
                    startXhp = 0;
                    startYhp = 81;
                    sizeXhp = 180;
                    sizeYhp = 23;
                }
                else if(PlayerHpBarData.typeInt == 27) { bar = new ResourceLocation("healthbarplus", "textures/gui/hud/b.png");
                    RenderSystem.setShaderTexture(0, bar);
                    scalehp = 1.0f;
                    posxhp = 51;
                    posyhp = 13;
                    startXhp = 0;
                    startYhp = 0;
                    sizeXhp = 256;
                    sizeYhp = 43;
                }
                else if(PlayerHpBarData.typeInt == 28) { bar = new ResourceLocation("healthbarplus", "textures/gui/hud/b.png");
                    RenderSystem.setShaderTexture(0, bar);
                    scalehp = 1.0f;
                    posxhp = 55;
                    posyhp = 12;
                    startXhp = 0;
                    startYhp = 44;
                    sizeXhp = 256;
                    sizeYhp = 43;
                }
                else if(PlayerHpBarData.typeInt == 29) { bar = new ResourceLocation("healthbarplus", "textures/gui/hud/b.png");
                    RenderSystem.setShaderTexture(0, bar);
                    scalehp = 1.0f;
                    posxhp = 56;
                    posyhp = 11;
                    startXhp = 0;
                    startYhp = 88;
                    sizeXhp = 256;
                    sizeYhp = 46;
                }
                else if(PlayerHpBarData.typeInt == 30) { bar = new ResourceLocation("healthbarplus", "textures/gui/hud/b.png");
                    RenderSystem.setShaderTexture(0, bar);
                    scalehp = 1.0f;
                    posxhp = 46;
                    posyhp = 14;
                    startXhp = 0;
                    startYhp = 135;
                    sizeXhp = 256;
                    sizeYhp = 41;
                }
                else if(PlayerHpBarData.typeInt == 31) { bar = new ResourceLocation("healthbarplus", "textures/gui/hud/bar_large_extra_layer_1.png");
                    RenderSystem.setShaderTexture(0, bar);
                    scalehp = 1.0f;
                    posxhp = 46;
                    posyhp = -2;
                    startXhp = 0;
                    startYhp = 0;
                    sizeXhp = 256;
                    sizeYhp = 70;
                }
                else if(PlayerHpBarData.typeInt == 32) { bar = new ResourceLocation("healthbarplus", "textures/gui/hud/bar_large_extra_layer_1.png");
                    RenderSystem.setShaderTexture(0, bar);
                    scalehp = 1.0f;
                    posxhp = 43;
                    posyhp = 2;
                    startXhp = 0;
                    startYhp = 73;
                    sizeXhp = 256;
                    sizeYhp = 73;
                }
                else if(PlayerHpBarData.typeInt == 33) { bar = new ResourceLocation("healthbarplus", "textures/gui/hud/bar_large_extra_layer_1.png");
                    RenderSystem.setShaderTexture(0, bar);
                    scalehp = 1.0f;
                    posxhp = 44;
                    posyhp = -10;
                    startXhp = 0;
                    startYhp = 151;
                    sizeXhp = 256;
                    sizeYhp = 97;
                }

                // The first frame takes its tint from its own four frame fields. A frameOpacityInt
                // of 0 gives alpha 0, but the draw call below still runs.
                RenderSystem.setShaderColor(PlayerHpBarData.frameRedColorInt / 255f, PlayerHpBarData.frameGreenColorInt / 255f, PlayerHpBarData.frameBlueColorInt / 255f, PlayerHpBarData.frameOpacityInt / 255f);

                // The m_85836_ before this block and the m_85849_ after it bracket this call, so
                // the factor chosen for this frame is not carried into the second frame or the
                // label.
                matrixStackIn.m_85841_(scalehp + scaleX,scalehp,1);
                // Always draws the full region, because frames are not cut by hp the way the fill
                // is.
                gui.m_280218_(bar, posxhp, posyhp, startXhp, startYhp, sizeXhp, sizeYhp);
            }
            // Closes the first frame layer's m_85836_.
            matrixStackIn.m_85849_();

            //second layer of frame
            matrixStackIn.m_85836_();
            {
                // The second frame repeats the first frame's defaults and all 33 entries value for
                // value. It selects by type2Int and is tinted with the frame2 fields, so two
                // different frames, or the same one twice, can be stacked, with this one drawn
                // over the first.
                ResourceLocation bar = new ResourceLocation("healthbarplus","textures/gui/hud/bar_keret/bar_small/bar_small_1.png");
                RenderSystem.setShaderTexture(0, bar);
                RenderSystem.enableBlend();
                float scalehp = 1.0f;
                float scaleX = 0.0f;
                int posxhp = 60;
                int posyhp = 25;
                int startXhp = 0;
                int startYhp = 0;
                int sizeXhp = 156;
                int sizeYhp = 19;
                // As in the first table, any type2Int outside 1 to 33 falls through to the default
                // small frame at (60, 25).
                if (PlayerHpBarData.type2Int == 1) {
                    scalehp = 0.65f;
                    posxhp = 90;
                    posyhp = 23;
                    startXhp = 0;
                    startYhp = 102;
                    sizeXhp = 175;
                    sizeYhp = 65;
                } else if(PlayerHpBarData.type2Int == 2) {
                    scalehp = 0.65f;
                    posxhp = 84;
                    posyhp = 28;
                    startXhp = 0;
                    startYhp = 170;
                    sizeXhp = 201;
                    sizeYhp = 86;
                } else if(PlayerHpBarData.type2Int == 3) {
                    bar = new ResourceLocation("healthbarplus", "textures/gui/hud/bar_keret/bar_small/bar_small_2.png");
                    RenderSystem.setShaderTexture(0, bar);
                    scalehp = 1.0f;
                    posxhp = 45;
                    posyhp = 6;
                    startXhp = 0;
                    startYhp = 0;
                    sizeXhp = 198;
                    sizeYhp = 61;
                } else if(PlayerHpBarData.type2Int == 4) {
                    bar = new ResourceLocation("healthbarplus", "textures/gui/hud/bar_keret/bar_small/bar_small_2.png");
                    RenderSystem.setShaderTexture(0, bar);
                    scalehp = 1.0f;
                    posxhp = 51;
                    posyhp = 14;
                    startXhp = 0;
                    startYhp = 71;
                    sizeXhp = 185;
                    sizeYhp = 44;
                } else if(PlayerHpBarData.type2Int == 5) {
                    bar = new ResourceLocation("healthbarplus", "textures/gui/hud/bar_keret/bar_small/bar_small_2.png");
                    RenderSystem.setShaderTexture(0, bar);
                    scalehp = 1.0f;
                    posxhp = 51;
                    posyhp = 8;
                    startXhp = 0;
                    startYhp = 123;
                    sizeXhp = 179;
                    sizeYhp = 48;
                } else if(PlayerHpBarData.type2Int == 6) {
                    // Setting typeInt to 6 and type2Int to 7 draws two differently shaped
                    // extra-layer frames together. Their factors match at 0.80, but their x values
                    // of 50 and 53 differ.
                    bar = new ResourceLocation("healthbarplus", "textures/gui/hud/bar_keret/bar_small/bar_small_extra_a_layer_2.png");
                    RenderSystem.setShaderTexture(0, bar);
                    scalehp = 0.80f;
                    posxhp = 50;
                    posyhp = 6;
                    startXhp = 0;
                    startYhp = 2;
                    sizeXhp = 228;
                    sizeYhp = 132;
                } else if(PlayerHpBarData.type2Int == 7) {
                    bar = new ResourceLocation("healthbarplus", "textures/gui/hud/bar_keret/bar_small/bar_small_extra_b_layer_2.png");
                    RenderSystem.setShaderTexture(0, bar);
                    scalehp = 0.80f;
                    posxhp = 53;
                    posyhp = 2;
                    startXhp = 0;
                    startYhp = 0;
                    sizeXhp = 232;
                    sizeYhp = 108;
                } else if(PlayerHpBarData.type2Int == 8) {
                    bar = new ResourceLocation("healthbarplus", "textures/gui/hud/bar_keret/bar_small/bar_small_extra_c_layer_2.png");
                    RenderSystem.setShaderTexture(0, bar);
                    scalehp = 0.45f;
                    posxhp = 115;
                    posyhp = 39;
                    startXhp = 0;
                    startYhp = 0;
                    sizeXhp = 230;
                    sizeYhp = 107;
                } else if(PlayerHpBarData.type2Int == 9) {
                    bar = new ResourceLocation("healthbarplus", "textures/gui/hud/bar_keret/bar_medium/bar_medium_extra_b_layer_2.png");
                    RenderSystem.setShaderTexture(0, bar);
                    scalehp = 0.40f;
                    posxhp = 92;
                    posyhp = 36;
                    startXhp = 0;
                    startYhp = 0;
                    sizeXhp = 137;
                    sizeYhp = 112;
                } else if(PlayerHpBarData.type2Int == 10) { bar = new ResourceLocation("healthbarplus", "textures/gui/hud/bar_keret/bar_medium/bar_medium_extra_c_layer_2.png");
                    RenderSystem.setShaderTexture(0, bar);
                    scalehp = 0.40f;
                    posxhp = 290;
                    posyhp = 38;
                    startXhp = 0;
                    startYhp = 0;
                    sizeXhp = 256;
                    sizeYhp = 133;
                } else if(PlayerHpBarData.type2Int == 11) { bar = new ResourceLocation("healthbarplus", "textures/gui/hud/bar_keret/bar_medium/bar_medium_2.png");
                    RenderSystem.setShaderTexture(0, bar);
                    scalehp = 0.68f;
                    posxhp = 75;
                    posyhp = 15;
                    startXhp = 0;
                    startYhp = 0;
                    sizeXhp = 256;
                    sizeYhp = 71;
                } else if(PlayerHpBarData.type2Int == 12) {
                    // If typeInt and type2Int are both 12, the same widened 0.73 by 0.68 region is
                    // drawn twice at the same spot, and the second copy is tinted with the frame2
                    // colours.
                    bar = new ResourceLocation("healthbarplus", "textures/gui/hud/bar_keret/bar_medium/bar_medium_2.png");
                    RenderSystem.setShaderTexture(0, bar);
                    scalehp = 0.68f;
                    scaleX = 0.05f;
                    posxhp = 66;
                    posyhp = 23;
                    startXhp = 0;
                    startYhp = 80;
                    sizeXhp = 256;
                    sizeYhp = 54;
                } else if(PlayerHpBarData.type2Int == 13) { bar = new ResourceLocation("healthbarplus", "textures/gui/hud/bar_keret/bar_large/bar_large_1.png");
                    RenderSystem.setShaderTexture(0, bar);
                    scalehp = 1.0f;
                    posxhp = 60;
                    posyhp = 16;
                    startXhp = 0;
                    startYhp = 0;
                    sizeXhp = 256;
                    sizeYhp = 37;
                } else if(PlayerHpBarData.type2Int == 14) { bar = new ResourceLocation("healthbarplus", "textures/gui/hud/bar_keret/bar_large/bar_large_2.png");
                    RenderSystem.setShaderTexture(0, bar);
                    scalehp = 1.0f;
                    posxhp = 54;
                    posyhp = 9;
                    startXhp = 0;
                    startYhp = 0;
                    sizeXhp = 220;
                    sizeYhp = 51;

                } else if(PlayerHpBarData.type2Int == 15) { bar = new ResourceLocation("healthbarplus", "textures/gui/hud/bar_keret/bar_large/bar_large_3.png");
                    RenderSystem.setShaderTexture(0, bar);
                    scalehp = 1.0f;
                    posxhp = 50;
                    posyhp = 0;
                    startXhp = 0;
                    startYhp = 0;
                    sizeXhp = 227;
                    sizeYhp = 88;
                }
                else if(PlayerHpBarData.type2Int == 16) { bar = new ResourceLocation("healthbarplus", "textures/gui/hud/bar_keret/bar_large/bar_large_extra_layer_1.png");
                    RenderSystem.setShaderTexture(0, bar);
                    scalehp = 0.90f;
                    posxhp = 52;
                    posyhp = 1;
                    startXhp = 0;
                    startYhp = 0;
                    sizeXhp = 235;
                    sizeYhp = 71;
                }
                else if(PlayerHpBarData.type2Int == 17) { bar = new ResourceLocation("healthbarplus", "textures/gui/hud/bar_keret/bar_large/bar_large_extra_layer_1.png");
                    RenderSystem.setShaderTexture(0, bar);
                    scalehp = 1.0f;
                    posxhp = 47;
                    posyhp = 5;
                    startXhp = 0;
                    startYhp = 74;
                    sizeXhp = 240;
                    sizeYhp = 72;
                }
                else if(PlayerHpBarData.type2Int == 18) { bar = new ResourceLocation("healthbarplus", "textures/gui/hud/bar_keret/bar_large/bar_large_extra_layer_1.png");
                    RenderSystem.setShaderTexture(0, bar);
                    scalehp = 0.6f;
                    posxhp = 94;
                    posyhp = 25;
                    startXhp = 0;
                    startYhp = 150;
                    sizeXhp = 237;
                    sizeYhp = 86;
                }
                else if(PlayerHpBarData.type2Int == 19) {
                    // The negative y of -4 is shared with the first table's type 19, so the same
                    // pairing of position and region applies.
                    bar = new ResourceLocation("healthbarplus", "textures/gui/hud/bar_keret/bar_large/bar_large_extra_layer_2_b.png");
                    RenderSystem.setShaderTexture(0, bar);
                    scalehp = 1.0f;
                    posxhp = 40;
                    posyhp = -4;
                    startXhp = 0;
                    startYhp = 0;
                    sizeXhp = 256;
                    sizeYhp = 131;
                }
                else if(PlayerHpBarData.type2Int == 20) {
                    bar = new ResourceLocation("healthbarplus", "textures/gui/hud/bar_keret/bar_large/bar_large_extra_layer_2_a.png");
                    RenderSystem.setShaderTexture(0, bar);
                    scalehp = 1.0f;
                    posxhp = 30;
                    posyhp = -4;
                    startXhp = 0;
                    startYhp = 0;
                    sizeXhp = 256;
                    sizeYhp = 108;
                }
                else if(PlayerHpBarData.type2Int == 21) { bar = new ResourceLocation("healthbarplus", "textures/gui/hud/bar_small_1.png");
                    RenderSystem.setShaderTexture(0, bar);
                    scalehp = 1.0f;
                    posxhp = 51;
                    posyhp = 6;
                    startXhp = 0;
                    startYhp = 104;
                    sizeXhp = 179;
                    sizeYhp = 64;
                }
                else if(PlayerHpBarData.type2Int == 22) { bar = new ResourceLocation("healthbarplus", "textures/gui/hud/bar_small_1.png");
                    RenderSystem.setShaderTexture(0, bar);
                    scalehp = 1.0f;
                    posxhp = 49;
                    posyhp = 10;
                    startXhp = 0;
                    startYhp = 171;
                    sizeXhp = 200;
                    sizeYhp = 85;
                }
                else if(PlayerHpBarData.type2Int == 23) { bar = new ResourceLocation("healthbarplus", "textures/gui/hud/a.png");
                    RenderSystem.setShaderTexture(0, bar);
                    scalehp = 1.0f;
                    posxhp = 55;
                    posyhp = 22;
                    startXhp = 0;
                    startYhp = 0;
                    sizeXhp = 166;
                    sizeYhp = 25;
                }
                else if(PlayerHpBarData.type2Int == 24) { bar = new ResourceLocation("healthbarplus", "textures/gui/hud/a.png");
                    RenderSystem.setShaderTexture(0, bar);
                    scalehp = 1.0f;
                    posxhp = 55;
                    posyhp = 21;
                    startXhp = 0;
                    startYhp = 26;
                    sizeXhp = 168;
                    sizeYhp = 25;
                }
                else if(PlayerHpBarData.type2Int == 25) { bar = new ResourceLocation("healthbarplus", "textures/gui/hud/a.png");
                    RenderSystem.setShaderTexture(0, bar);
                    scalehp = 1.0f;
                    posxhp = 56;
                    posyhp = 20;
                    startXhp = 0;
                    startYhp = 52;
                    sizeXhp = 166;
                    sizeYhp = 28;
                }
                else if(PlayerHpBarData.type2Int == 26) { bar = new ResourceLocation("healthbarplus", "textures/gui/hud/a.png");
                    RenderSystem.setShaderTexture(0, bar);
                    scalehp = 1.0f;
                    posxhp = 50;
                    posyhp = 23;
                    startXhp = 0;
                    startYhp = 81;
                    sizeXhp = 180;
                    sizeYhp = 23;
                }
                else if(PlayerHpBarData.type2Int == 27) { bar = new ResourceLocation("healthbarplus", "textures/gui/hud/b.png");
                    RenderSystem.setShaderTexture(0, bar);
                    scalehp = 1.0f;
                    posxhp = 51;
                    posyhp = 13;
                    startXhp = 0;
                    startYhp = 0;
                    sizeXhp = 256;
                    sizeYhp = 43;
                }
                else if(PlayerHpBarData.type2Int == 28) { bar = new ResourceLocation("healthbarplus", "textures/gui/hud/b.png");
                    RenderSystem.setShaderTexture(0, bar);
                    scalehp = 1.0f;
                    posxhp = 55;
                    posyhp = 12;
                    startXhp = 0;
                    startYhp = 44;
                    sizeXhp = 256;
                    sizeYhp = 43;
                }
                else if(PlayerHpBarData.type2Int == 29) { bar = new ResourceLocation("healthbarplus", "textures/gui/hud/b.png");
                    RenderSystem.setShaderTexture(0, bar);
                    scalehp = 1.0f;
                    posxhp = 56;
                    posyhp = 11;
                    startXhp = 0;
                    startYhp = 88;
                    sizeXhp = 256;
                    sizeYhp = 46;
                }
                else if(PlayerHpBarData.type2Int == 30) { bar = new ResourceLocation("healthbarplus", "textures/gui/hud/b.png");
                    RenderSystem.setShaderTexture(0, bar);
                    scalehp = 1.0f;
                    posxhp = 46;
                    posyhp = 14;
                    startXhp = 0;
                    startYhp = 135;
                    sizeXhp = 256;
                    sizeYhp = 41;
                }
                else if(PlayerHpBarData.type2Int == 31) { bar = new ResourceLocation("healthbarplus", "textures/gui/hud/bar_large_extra_layer_1.png");
                    RenderSystem.setShaderTexture(0, bar);
                    scalehp = 1.0f;
                    posxhp = 46;
                    posyhp = -2;
                    startXhp = 0;
                    startYhp = 0;
                    sizeXhp = 256;
                    sizeYhp = 70;
                }
                else if(PlayerHpBarData.type2Int == 32) { bar = new ResourceLocation("healthbarplus", "textures/gui/hud/bar_large_extra_layer_1.png");
                    RenderSystem.setShaderTexture(0, bar);
                    scalehp = 1.0f;
                    posxhp = 43;
                    posyhp = 2;
                    startXhp = 0;
                    startYhp = 73;
                    sizeXhp = 256;
                    sizeYhp = 73;
                }
                else if(PlayerHpBarData.type2Int == 33) { bar = new ResourceLocation("healthbarplus", "textures/gui/hud/bar_large_extra_layer_1.png");
                    RenderSystem.setShaderTexture(0, bar);
                    scalehp = 1.0f;
                    posxhp = 44;
                    posyhp = -10;
                    startXhp = 0;
                    startYhp = 151;
                    sizeXhp = 256;
                    sizeYhp = 97;
                }

                // The frame2 colour fields are independent of the first frame's. All four set to
                // 255 give 1, 1, 1, 1, which leaves the texture's own colours.
                RenderSystem.setShaderColor(PlayerHpBarData.frame2RedColorInt / 255f, PlayerHpBarData.frame2GreenColorInt / 255f, PlayerHpBarData.frame2BlueColorInt / 255f, PlayerHpBarData.frame2OpacityInt / 255f);

                // Applied inside this layer's pair of m_85836_ and m_85849_, the same as for the
                // first frame.
                matrixStackIn.m_85841_(scalehp + scaleX,scalehp,1);
                gui.m_280218_(bar, posxhp, posyhp, startXhp, startYhp, sizeXhp, sizeYhp);
            }
            // Closes the second frame layer. The pose now carries only what was set after the
            // outer m_85836_.
            matrixStackIn.m_85849_();

            //draw text
            if (RpgModConfig.PLAYER_HP_BAR[21].get() == 0) {
                // Clears the frame2 tint set above before the label is drawn, so the label does
                // not inherit the second frame's colour or opacity.
                RenderSystem.setShaderColor(1, 1, 1, 1);
                // Opacity below 25 is raised to 25, so 0 and 10 both become 25, while 25 and above
                // pass through unchanged. The label therefore never gets an alpha under 25.
                int trueOpacity = PlayerHpBarData.textOpacityInt >= 25 ? PlayerHpBarData.textOpacityInt : 25;
                // This call acts on the outer pose after all four layer pairs have closed. The
                // label's offset is added on top of posxInt and posyInt and stays until the final
                // m_85849_.
                matrixStackIn.m_252880_(PlayerHpBarData.textposxInt, PlayerHpBarData.textposyInt,0);
                // This second m_85841_ on the outer pose comes after the bar's own scaleInt /
                // 100f. A textscaleInt of 80 gives 0.8 on top of, for example, the 1.5 from a bar
                // setting of 150.
                matrixStackIn.m_85841_(PlayerHpBarData.textscaleInt / 100f, PlayerHpBarData.textscaleInt/ 100f,1);
                // textColor receives trueOpacity first, then red, green and blue, matching the
                // ARGB32 order its class is named for.
                int textColor = FastColor.ARGB32.m_13660_(trueOpacity, PlayerHpBarData.textRedColorInt, PlayerHpBarData.textGreenColorInt, PlayerHpBarData.textBlueColorInt);
                // The label is built from the same truncated values as the string measured for
                // hpWidth, so the measurement and the drawn text match. Its x is 108 plus that
                // negative half, and its y is fixed at 31, both within the transformed pose.
                Helper.drawString(matrixStackIn, font, String.valueOf((int) hp + "/" + (int) maxHp), (int) hpWidth + 108, 31, textColor, false);
                // Blend is disabled only here, after the label. Each of the four layers enables it
                // again before its own draw.
                RenderSystem.disableBlend();
            }

            // Closes the m_85836_ opened right after the config check. This removes the bar's
            // offset and scale together with the label's offset and scale.
            matrixStackIn.m_85849_();
        }

        // Runs whether or not the bar was drawn, and leaves the shader colour at white for
        // whatever draws next. Without it, the last tint set in this method would stay in the
        // shared render state.
        RenderSystem.setShaderColor(1f,1f,1f,1f);
    }

}
