/*
 * Draws a layered health-bar widget for one living entity onto a PoseStack: a background strip, a
 * fill strip whose width follows hp over maxHp, two frame overlays chosen independently, and an
 * "hp/max" text label. The single static draw method draws only when toggle is 0. When
 * showAttackedMobsOnly is 1, it also draws only for entities that are keys in
 * ForgeRegistryEvents.aggressiveMobs. Each layer picks a texture, a scale, a position and a
 * texture region from an if-else table keyed by its own type number, applies its own tint, and is
 * skipped when its opacity is exactly 0. The layers are drawn in a fixed order, each with a
 * slightly different depth. Every m_85836_ call is paired with an m_85849_ call, and the shader
 * color is set back to 1,1,1,1 at the end.
 */
package com.brametec.healthbarplus.screen;

import com.brametec.healthbarplus.setup.ForgeRegistryEvents;
import com.brametec.healthbarplus.setup.Helper;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.Font;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.FastColor;
import net.minecraft.world.entity.LivingEntity;

/**
 * Holds no fields, so every call is independent. The only outside state it reads is the
 * aggressiveMobs map on ForgeRegistryEvents, and only when the attacked-mobs filter is on.
 */
public class MobHpBar {

    /**
     * Parameters come in one group per layer, in drawing order: background (bgtype plus
     * bgr/bgg/bgb/bgo), fill (hptype plus hp color), first frame (frametype plus fr/fg/fb/fo) and
     * second frame (frame2type plus f2 color). The text group follows, with a float scale, an
     * offset, integer color channels and an integer opacity. posx, posy and scale move and size
     * the whole widget, text included.
     */
    public static void draw(LivingEntity entity, int toggle, int posx, int posy, float scale, int bgtype, float bgr, float bgg, float bgb, float bgo, int hptype, float hpr, float hpg, float hpb, float hpo,
                            int frametype, float fr, float fg, float fb, float fo,
                            int frame2type, float f2r, float f2g, float f2b, float f2o, float textScale, int textposx, int textposy, int textr, int textg, int textb, int texto, int showAttackedMobsOnly,
                            int showAttackedMobsTick,PoseStack matrixStackIn, Font font) {
        //HP START
        float maxHp = entity.m_21233_();
        // hp and maxHp are read once and used for both the fill width and the label, so both show
        // the same moment even if the entity changes later in the frame.
        float hp = entity.m_21223_();
        // Half of what font.m_92895_ returns for the label, negated. Adding it to 137 where the
        // text is drawn shifts the label left by half that amount, so a longer string such as
        // "100/100" starts further left than "5/20".
        float hpWidth = -font.m_92895_(String.valueOf((int) hp + "/" + (int) maxHp)) / 2;



        float widthMultiplier = 111f / maxHp;
        int currentWidth = (int) Math.floor(hp * widthMultiplier);
//HP END
        //HP BAR START
        RenderSystem.enableDepthTest();




        RenderSystem.defaultBlendFunc();
        // Only 0 draws. Any other toggle value skips every layer but still reaches the shader
        // color reset at the end of the method.
        if (toggle == 0 ) {

            boolean showMobs = true;
            // The filter is a plain membership test on the map's keys; the map's values are not
            // read here. With showAttackedMobsOnly at any value other than 1, every entity passed
            // in is drawn.
            if (showAttackedMobsOnly == 1) { //if show only the attacked mobs is true
                if (!ForgeRegistryEvents.aggressiveMobs.containsKey(entity)) { //and shouldnt render the entity then dont render
                    showMobs = false;
                }
            }
            // Everything that touches the pose stack is inside this branch, so a filtered-out or
            // toggled-off entity leaves the stack exactly as it was passed in.
            if (showMobs) {
                // Outermost entry for the widget, paired with the m_85849_ after the text. Changes
                // made on it between the layer pairs, such as the depth steps and the text
                // translation, pile up until that final call.
                matrixStackIn.m_85836_();
                // The widget origin. Every layer position below (posxhp, posyhp, textposx,
                // textposy) is relative to this point and is scaled by the next call.
                matrixStackIn.m_252880_(posx, posy, 0.0f);
                // Only x and y are scaled, with z left at 1.0f. The small depth steps between
                // layers therefore stay the same size whatever scale the user picks.
                matrixStackIn.m_85841_(scale, scale, 1.0f);

                // Default texture for the background layer. Background types 6 to 11 replace it,
                // and any other bgtype (0 or out of range) keeps it.
                ResourceLocation bar = new ResourceLocation("healthbarplus", "textures/gui/hud/bar_keret/bar_small/bar_small_1.png");
                RenderSystem.setShaderTexture(0, bar);
                RenderSystem.enableBlend();
                RenderSystem.defaultBlendFunc();

                ////
                float scalehp = 1.0f;
                // Default background region: 150 by 13 at texture row 19, drawn at 63,28. These
                // values are used for any bgtype not matched below.
                int posxhp = 63;
                int posyhp = 28;
                int startXhp = 0;
                int startYhp = 19;
                int sizeXhp = 150;
                int sizeYhp = 13;
                ////

                //BG FRAME TYPE START//////////////////////
                if (bgtype == 1) { // 1

                    // Types 1 to 5 keep the small texture and only move down it in 13-row steps
                    // (34, 47, 60, 73, 86), matching the strip height of 13. Position and size
                    // stay at the defaults.
                    startXhp = 0;

                    startYhp = 34;

                } else if (bgtype == 2) { // 2

                    startXhp = 0;

                    startYhp = 47;

                } else if (bgtype == 3) { // 3


                    startXhp = 0;

                    startYhp = 60;

                } else if (bgtype == 4) { // 4


                    startXhp = 0;

                    startYhp = 73;

                } else if (bgtype == 5) { // 5


                    startXhp = 0;

                    startYhp = 86;

                } else if (bgtype == 6) { // 6

                    // Types 6 to 11 switch to the large texture with a 201 by 31 region drawn
                    // three units higher, at y 19. The rows step from 41 through 74, 105, 136 and
                    // 167 to 198.
                    bar = new ResourceLocation("healthbarplus", "textures/gui/hud/bar_keret/bar_large/bar_large_1.png");
                    RenderSystem.setShaderTexture(0, bar);
                    scalehp = 1.0f;
                    posxhp = 63;
                    posyhp = 19;
                    startXhp = 0;

                    startYhp = 41;

                    sizeXhp = 201;
                    sizeYhp = 31;

                } else if (bgtype == 7) { // 7

                    bar = new ResourceLocation("healthbarplus", "textures/gui/hud/bar_keret/bar_large/bar_large_1.png");
                    RenderSystem.setShaderTexture(0, bar);
                    scalehp = 1.0f;
                    posxhp = 63;
                    posyhp = 19;
                    startXhp = 0;

                    startYhp = 74;

                    sizeXhp = 201;
                    sizeYhp = 31;

                } else if (bgtype == 8) { // 8
                    bar = new ResourceLocation("healthbarplus", "textures/gui/hud/bar_keret/bar_large/bar_large_1.png");
                    RenderSystem.setShaderTexture(0, bar);
                    scalehp = 1.0f;
                    posxhp = 63;
                    posyhp = 19;
                    startXhp = 0;

                    startYhp = 105;

                    sizeXhp = 201;
                    sizeYhp = 31;

                } else if (bgtype == 9) { // 9

                    bar = new ResourceLocation("healthbarplus", "textures/gui/hud/bar_keret/bar_large/bar_large_1.png");
                    RenderSystem.setShaderTexture(0, bar);
                    scalehp = 1.0f;
                    posxhp = 63;
                    posyhp = 19;
                    startXhp = 0;

                    startYhp = 136;

                    sizeXhp = 201;
                    sizeYhp = 31;

                } else if (bgtype == 10) { // 10

                    bar = new ResourceLocation("healthbarplus", "textures/gui/hud/bar_keret/bar_large/bar_large_1.png");
                    RenderSystem.setShaderTexture(0, bar);
                    scalehp = 1.0f;
                    posxhp = 63;
                    posyhp = 19;
                    startXhp = 0;

                    startYhp = 167;

                    sizeXhp = 201;
                    sizeYhp = 31;

                } else if (bgtype == 11) { // 11

                    bar = new ResourceLocation("healthbarplus", "textures/gui/hud/bar_keret/bar_large/bar_large_1.png");
                    RenderSystem.setShaderTexture(0, bar);
                    scalehp = 1.0f;
                    posxhp = 63;
                    posyhp = 19;
                    startXhp = 0;

                    startYhp = 198;

                    sizeXhp = 201;
                    sizeYhp = 31;

                }
                //BG FRAME TYPE END//////////////////////
                RenderSystem.setShaderColor(bgr, bgg, bgb, bgo);
                // This scale is applied to the outer entry, not inside a pair, so it also affects
                // every later layer and the text. It is harmless only because every background
                // branch leaves scalehp at 1.0f.
                matrixStackIn.m_85841_(scalehp, scalehp, 1.0f);

                // The test is an exact float comparison, so only an opacity of exactly 0 skips the
                // draw; a value such as 0.001 still issues the blit with a nearly invisible tint.
                if (bgo != 0) { //IF OPACITY IS NOT 0 THEN RENDER, IF NOT THEN DONT RENDER IT
                    // Called with the screen position (posxhp, posyhp), the texture origin
                    // (startXhp, startYhp) and the region size. The background always uses the
                    // full strip width.
                    Helper.blit(matrixStackIn, bar, posxhp, posyhp, startXhp, startYhp, sizeXhp, sizeYhp);
                }
                // First depth step, taken on the outer entry. The fill is drawn at -0.01, the
                // first frame at -0.02, the second frame at -0.03, and the text, after its own
                // -0.03, at -0.06. The depth test then keeps each layer's place in the stack.
                matrixStackIn.m_85837_(0, 0, -0.01);
                // Pairs with the m_85849_ right after the fill blit, so the fill's scale does not
                // carry over to the frames.
                matrixStackIn.m_85836_();
                //
                ///////HP BAR
                bar = new ResourceLocation("healthbarplus", "textures/gui/hud/bar_keret/bar_small/bar_small_1.png");
                RenderSystem.setShaderTexture(0, bar);
                RenderSystem.enableBlend();
                RenderSystem.defaultBlendFunc();

                //BAR CONFIG
                scalehp = 1.0f;
                // All region values are reset to the same defaults as the background. With equal
                // type numbers, the fill then lies exactly over the background strip.
                posxhp = 63;
                posyhp = 28;
                startXhp = 0;
                startYhp = 19;
                sizeXhp = 150;
                sizeYhp = 13;
                //DEFAULT BAR TYPE MEANS IF THE GIVEN NUMBER IF NOT * 1 TIMES IN THE RANGE THEN ITS WILL BE THE FRAME 1.

                //////HP BAR TYPE START

                if (hptype == 1) { // 1
                    // The fill table is the same as the background table, type for type. The
                    // background shows the whole strip, and the fill shows only its left part, so
                    // the uncovered right part of the background shows how much health is missing.
                    startXhp = 0;

                    startYhp = 34;


                } else if (hptype == 2) { // 2
                    startXhp = 0;

                    startYhp = 47;


                } else if (hptype == 3) { // 3
                    startXhp = 0;

                    startYhp = 60;


                } else if (hptype == 4) { // 4
                    startXhp = 0;

                    startYhp = 73;


                } else if (hptype == 5) { // 5
                    startXhp = 0;

                    startYhp = 86;


                } else if (hptype == 6) { // 6

                    bar = new ResourceLocation("healthbarplus", "textures/gui/hud/bar_keret/bar_large/bar_large_1.png");
                    RenderSystem.setShaderTexture(0, bar);
                    scalehp = 1.0f;
                    posxhp = 63;
                    posyhp = 19;
                    startXhp = 0;

                    startYhp = 41;

                    sizeXhp = 201;
                    sizeYhp = 31;

                } else if (hptype == 7) { // 7

                    bar = new ResourceLocation("healthbarplus", "textures/gui/hud/bar_keret/bar_large/bar_large_1.png");
                    RenderSystem.setShaderTexture(0, bar);
                    scalehp = 1.0f;
                    posxhp = 63;
                    posyhp = 19;
                    startXhp = 0;

                    startYhp = 74;

                    sizeXhp = 201;
                    sizeYhp = 31;

                } else if (hptype == 8) { // 8
                    bar = new ResourceLocation("healthbarplus", "textures/gui/hud/bar_keret/bar_large/bar_large_1.png");
                    RenderSystem.setShaderTexture(0, bar);
                    scalehp = 1.0f;
                    posxhp = 63;
                    posyhp = 19;
                    startXhp = 0;

                    startYhp = 105;

                    sizeXhp = 201;
                    sizeYhp = 31;

                } else if (hptype == 9) { // 9

                    bar = new ResourceLocation("healthbarplus", "textures/gui/hud/bar_keret/bar_large/bar_large_1.png");
                    RenderSystem.setShaderTexture(0, bar);
                    scalehp = 1.0f;
                    posxhp = 63;
                    posyhp = 19;
                    startXhp = 0;

                    startYhp = 136;

                    sizeXhp = 201;
                    sizeYhp = 31;

                } else if (hptype == 10) { // 10

                    bar = new ResourceLocation("healthbarplus", "textures/gui/hud/bar_keret/bar_large/bar_large_1.png");
                    RenderSystem.setShaderTexture(0, bar);
                    scalehp = 1.0f;
                    posxhp = 63;
                    posyhp = 19;
                    startXhp = 0;

                    startYhp = 167;

                    sizeXhp = 201;
                    sizeYhp = 31;

                } else if (hptype == 11) { // 11

                    bar = new ResourceLocation("healthbarplus", "textures/gui/hud/bar_keret/bar_large/bar_large_1.png");
                    RenderSystem.setShaderTexture(0, bar);
                    scalehp = 1.0f;
                    posxhp = 63;
                    posyhp = 19;
                    startXhp = 0;

                    startYhp = 198;

                    sizeXhp = 201;
                    sizeYhp = 31;

                }
                // The fill tint is set after the table, so it applies to whichever texture the
                // chosen type bound.
                RenderSystem.setShaderColor(hpr, hpg, hpb, hpo);
                //////HP BAR TYPE END
                widthMultiplier = sizeXhp / maxHp;
                // Rounds down to whole texture columns. With hp 7 and maxHp 20: small strip 7 ×
                // 7.5 = 52.5 → 52, large strip 7 × 10.05 = 70.35 → 70. If maxHp is 0 and hp is 0,
                // the product is NaN and the int cast gives 0. If hp ever exceeds maxHp, the width
                // exceeds the strip.
                currentWidth = (int) Math.floor(hp * widthMultiplier);
                // Unlike the background's scale, this one sits inside the pair opened above, so it
                // ends with the matching m_85849_.
                matrixStackIn.m_85841_(scalehp, scalehp, 1.0f);
                if (hpo != 0) { //IF OPACITY IS NOT 0 THEN RENDER, IF NOT THEN DONT RENDER IT
                    // Only the width changes with health. Position, texture origin and height stay
                    // fixed, so the fill is always anchored at the strip's left edge and shrinks
                    // from the right.
                    Helper.blit(matrixStackIn, bar, posxhp, posyhp, startXhp, startYhp, currentWidth, sizeYhp);
                }
                // Closes the fill's pair, returning to the outer entry with only the first depth
                // step applied.
                matrixStackIn.m_85849_();

                // Second depth step on the outer entry, making -0.02 in total for the first frame.
                matrixStackIn.m_85837_(0, 0, -0.01);
                matrixStackIn.m_85836_();
                /////////FRAME
                bar = new ResourceLocation("healthbarplus", "textures/gui/hud/bar_keret/bar_small/bar_small_1.png");
                RenderSystem.setShaderTexture(0, bar);
                RenderSystem.enableBlend();
                RenderSystem.defaultBlendFunc();

                scalehp = 1.0f;
                float scaleX = 0;
                // Default frame, used for frametype 0 or any unmatched number: a 156 by 19 region
                // from the texture's top-left, drawn at 60,25, three units left and up from the
                // 150 by 13 strip it surrounds.
                posxhp = 60;
                posyhp = 25;
                startXhp = 0;
                startYhp = 0;
                sizeXhp = 156;
                sizeYhp = 19;

                if (frametype == 1) {
                    // The layer scale is applied before the blit, so posxhp and posyhp are in
                    // scaled units. At 0.65, x 90 and y 23 land at about 58.5 and 15 in widget
                    // space, close to the unscaled default frame's 60,25 corner. Smaller scales
                    // use larger positions to match.
                    scalehp = 0.65f;
                    posxhp = 90;
                    posyhp = 23;


                    startXhp = 0;
                    startYhp = 102;
                    sizeXhp = 175;
                    sizeYhp = 65;
                } else if (frametype == 2) {

                    scalehp = 0.65f;
                    posxhp = 84;
                    posyhp = 28;

                    startXhp = 0;

                    startYhp = 170;

                    sizeXhp = 201;
                    sizeYhp = 86;
                } else if (frametype == 3) {
                    // Types 3 to 5 share the second small texture at full scale and pick rows 0,
                    // 71 and 123. Each row has its own size and offset, so each frame art lines up
                    // with the strip at 63,28.
                    bar = new ResourceLocation("healthbarplus", "textures/gui/hud/bar_keret/bar_small/bar_small_2.png");
                    RenderSystem.setShaderTexture(0, bar);
                    scalehp = 1.0f;
                    posxhp = 45;
                    posyhp = 6;

                    startXhp = 0;

                    startYhp = 0;

                    sizeXhp = 198;
                    sizeYhp = 61;

                } else if (frametype == 4) {
                    bar = new ResourceLocation("healthbarplus", "textures/gui/hud/bar_keret/bar_small/bar_small_2.png");
                    RenderSystem.setShaderTexture(0, bar);
                    scalehp = 1.0f;
                    posxhp = 51;
                    posyhp = 14;

                    startXhp = 0;

                    startYhp = 71;

                    sizeXhp = 185;
                    sizeYhp = 44;

                } else if (frametype == 5) {
                    bar = new ResourceLocation("healthbarplus", "textures/gui/hud/bar_keret/bar_small/bar_small_2.png");
                    RenderSystem.setShaderTexture(0, bar);
                    scalehp = 1.0f;
                    posxhp = 51;
                    posyhp = 8;

                    startXhp = 0;

                    startYhp = 123;

                    sizeXhp = 179;
                    sizeYhp = 48;

                } else if (frametype == 6) {
                    bar = new ResourceLocation("healthbarplus", "textures/gui/hud/bar_keret/bar_small/bar_small_extra_a_layer_2.png");
                    RenderSystem.setShaderTexture(0, bar);
                    scalehp = 0.8f;
                    posxhp = 50;
                    posyhp = 6;

                    startXhp = 0;

                    startYhp = 2;

                    sizeXhp = 228;
                    sizeYhp = 132;

                } else if (frametype == 7) {
                    bar = new ResourceLocation("healthbarplus", "textures/gui/hud/bar_keret/bar_small/bar_small_extra_b_layer_2.png");
                    RenderSystem.setShaderTexture(0, bar);
                    scalehp = 0.8f;
                    posxhp = 53;
                    posyhp = 2;

                    startXhp = 0;

                    startYhp = 0;

                    sizeXhp = 232;
                    sizeYhp = 108;

                } else if (frametype == 8) {
                    bar = new ResourceLocation("healthbarplus", "textures/gui/hud/bar_keret/bar_small/bar_small_extra_c_layer_2.png");
                    RenderSystem.setShaderTexture(0, bar);
                    // At scale 0.45, the 230 by 107 region covers about 103.5 by 48 units, and the
                    // position 115,39 lands near 51.75,17.5.
                    scalehp = 0.45f;
                    posxhp = 115;
                    posyhp = 39;

                    startXhp = 0;
                    startYhp = 0;

                    sizeXhp = 230;
                    sizeYhp = 107;

                } else if (frametype == 9) {
                    bar = new ResourceLocation("healthbarplus", "textures/gui/hud/bar_keret/bar_medium/bar_medium_extra_b_layer_2.png");
                    RenderSystem.setShaderTexture(0, bar);

                    scalehp = 0.4f;
                    posxhp = 92;
                    posyhp = 36;

                    startXhp = 0;

                    startYhp = 0;

                    sizeXhp = 137;
                    sizeYhp = 112;

                } else if (frametype == 10) {
                    bar = new ResourceLocation("healthbarplus", "textures/gui/hud/bar_keret/bar_medium/bar_medium_extra_c_layer_2.png");
                    RenderSystem.setShaderTexture(0, bar);
                    scalehp = 0.4f;
                    // With scale 0.4, the x position of 290 becomes 116 in widget space, which is
                    // why this value is far larger than the others.
                    posxhp = 290;
                    posyhp = 38;

                    startXhp = 0;

                    startYhp = 0;

                    sizeXhp = 256;
                    sizeYhp = 133;

                } else if (frametype == 11) {

                    bar = new ResourceLocation("healthbarplus", "textures/gui/hud/bar_keret/bar_medium/bar_medium_2.png");
                    RenderSystem.setShaderTexture(0, bar);
                    scalehp = 0.68f;
                    posxhp = 75;
                    posyhp = 15;

                    startXhp = 0;

                    startYhp = 0;

                    sizeXhp = 256;
                    sizeYhp = 71;
                } else if (frametype == 12) {

                    bar = new ResourceLocation("healthbarplus", "textures/gui/hud/bar_keret/bar_medium/bar_medium_2.png");
                    RenderSystem.setShaderTexture(0, bar);
                    scalehp = 0.68f;
                    // scaleX is added to the horizontal scale only, so type 12 stretches sideways:
                    // x uses 0.73 and y uses 0.68. The 256 wide region then covers about 186.9
                    // units across instead of 174.1. It is the only type that sets scaleX.
                    scaleX = 0.05f;
                    posxhp = 66;
                    posyhp = 23;

                    startXhp = 0;

                    startYhp = 80;

                    sizeXhp = 256;
                    sizeYhp = 54;
                } else if (frametype == 13) {

                    bar = new ResourceLocation("healthbarplus", "textures/gui/hud/bar_keret/bar_large/bar_large_1.png");
                    RenderSystem.setShaderTexture(0, bar);
                    scalehp = 1.0f;
                    posxhp = 60;
                    posyhp = 16;


                    startXhp = 0;
                    startYhp = 0;
                    sizeXhp = 256;
                    sizeYhp = 37;
                } else if (frametype == 14) {

                    bar = new ResourceLocation("healthbarplus", "textures/gui/hud/bar_keret/bar_large/bar_large_2.png");
                    RenderSystem.setShaderTexture(0, bar);
                    scalehp = 1.0f;
                    posxhp = 54;
                    posyhp = 9;


                    startXhp = 0;
                    startYhp = 0;
                    sizeXhp = 220;
                    sizeYhp = 51;
                } else if (frametype == 15) {

                    bar = new ResourceLocation("healthbarplus", "textures/gui/hud/bar_keret/bar_large/bar_large_3.png");
                    RenderSystem.setShaderTexture(0, bar);
                    scalehp = 1.0f;
                    posxhp = 50;
                    posyhp = 0;


                    startXhp = 0;
                    startYhp = 0;
                    sizeXhp = 227;
                    sizeYhp = 88;
                } else if (frametype == 16) {

                    bar = new ResourceLocation("healthbarplus", "textures/gui/hud/bar_keret/bar_large/bar_large_extra_layer_1.png");
                    RenderSystem.setShaderTexture(0, bar);
                    scalehp = 0.9f;
                    posxhp = 52;
                    posyhp = 1;


                    startXhp = 0;
                    startYhp = 0;
                    sizeXhp = 235;
                    sizeYhp = 71;
                } else if (frametype == 17) {

                    bar = new ResourceLocation("healthbarplus", "textures/gui/hud/bar_keret/bar_large/bar_large_extra_layer_1.png");
                    RenderSystem.setShaderTexture(0, bar);
                    scalehp = 1.0f;
                    posxhp = 47;
                    posyhp = 5;


                    startXhp = 0;
                    startYhp = 74;
                    sizeXhp = 240;
                    sizeYhp = 72;
                } else if (frametype == 18) {
                    bar = new ResourceLocation("healthbarplus", "textures/gui/hud/bar_keret/bar_large/bar_large_extra_layer_1.png");
                    RenderSystem.setShaderTexture(0, bar);
                    scalehp = 0.6f;
                    posxhp = 94;
                    posyhp = 25;


                    startXhp = 0;
                    startYhp = 150;
                    sizeXhp = 237;
                    sizeYhp = 86;
                } else if (frametype == 19) {
                    bar = new ResourceLocation("healthbarplus", "textures/gui/hud/bar_keret/bar_large/bar_large_extra_layer_2_b.png");
                    RenderSystem.setShaderTexture(0, bar);
                    scalehp = 1.0f;

                    posxhp = 40;
                    // A negative y places the frame above the widget origin, because this art is
                    // taller than the strip and reaches above it.
                    posyhp = -4;


                    startXhp = 0;
                    startYhp = 0;
                    sizeXhp = 256;
                    sizeYhp = 131;
                } else if (frametype == 20) {
                    bar = new ResourceLocation("healthbarplus", "textures/gui/hud/bar_keret/bar_large/bar_large_extra_layer_2_a.png");
                    RenderSystem.setShaderTexture(0, bar);
                    scalehp = 1.0f;
                    posxhp = 30;
                    posyhp = -4;


                    startXhp = 0;
                    startYhp = 0;
                    sizeXhp = 256;
                    sizeYhp = 108;
                } else if (frametype == 21) {
                    bar = new ResourceLocation("healthbarplus", "textures/gui/hud/bar_small_1.png");
                    RenderSystem.setShaderTexture(0, bar);
                    scalehp = 1.0f;
                    posxhp = 51;
                    posyhp = 6;


                    startXhp = 0;
                    startYhp = 104;
                    sizeXhp = 179;
                    sizeYhp = 64;
                } else if (frametype == 22) {
                    bar = new ResourceLocation("healthbarplus", "textures/gui/hud/bar_small_1.png");
                    RenderSystem.setShaderTexture(0, bar);
                    scalehp = 1.0f;
                    posxhp = 49;
                    posyhp = 10;


                    startXhp = 0;
                    startYhp = 171;
                    sizeXhp = 200;
                    sizeYhp = 85;
                } else if (frametype == 23) {
                    bar = new ResourceLocation("healthbarplus", "textures/gui/hud/a.png");
                    RenderSystem.setShaderTexture(0, bar);
                    scalehp = 1.0f;
                    posxhp = 55;
                    posyhp = 22;


                    startXhp = 0;
                    startYhp = 0;
                    sizeXhp = 166;
                    sizeYhp = 25;
                } else if (frametype == 24) {
                    bar = new ResourceLocation("healthbarplus", "textures/gui/hud/a.png");
                    RenderSystem.setShaderTexture(0, bar);
                    scalehp = 1.0f;
                    posxhp = 55;
                    posyhp = 21;


                    startXhp = 0;
                    startYhp = 26;
                    sizeXhp = 168;
                    sizeYhp = 25;
                } else if (frametype == 25) {
                    bar = new ResourceLocation("healthbarplus", "textures/gui/hud/a.png");
                    RenderSystem.setShaderTexture(0, bar);
                    scalehp = 1.0f;
                    posxhp = 56;
                    posyhp = 20;


                    startXhp = 0;
                    startYhp = 52;
                    sizeXhp = 166;
                    sizeYhp = 28;
                } else if (frametype == 26) {
                    bar = new ResourceLocation("healthbarplus", "textures/gui/hud/a.png");
                    RenderSystem.setShaderTexture(0, bar);
                    scalehp = 1.0f;
                    posxhp = 50;
                    posyhp = 23;


                    startXhp = 0;
                    startYhp = 81;
                    sizeXhp = 180;
                    sizeYhp = 23;
                } else if (frametype == 27) {
                    bar = new ResourceLocation("healthbarplus", "textures/gui/hud/b.png");
                    RenderSystem.setShaderTexture(0, bar);
                    scalehp = 1.0f;
                    posxhp = 51;
                    posyhp = 13;


                    startXhp = 0;
                    startYhp = 0;
                    sizeXhp = 256;
                    sizeYhp = 43;
                } else if (frametype == 28) {
                    bar = new ResourceLocation("healthbarplus", "textures/gui/hud/b.png");
                    RenderSystem.setShaderTexture(0, bar);
                    scalehp = 1.0f;
                    posxhp = 55;
                    posyhp = 12;


                    startXhp = 0;
                    startYhp = 44;
                    sizeXhp = 256;
                    sizeYhp = 43;
                } else if (frametype == 29) {
                    bar = new ResourceLocation("healthbarplus", "textures/gui/hud/b.png");
                    RenderSystem.setShaderTexture(0, bar);
                    scalehp = 1.0f;
                    posxhp = 56;
                    posyhp = 11;


                    startXhp = 0;
                    startYhp = 88;
                    sizeXhp = 256;
                    sizeYhp = 46;
                } else if (frametype == 30) {
                    bar = new ResourceLocation("healthbarplus", "textures/gui/hud/b.png");
                    RenderSystem.setShaderTexture(0, bar);
                    scalehp = 1.0f;
                    posxhp = 46;
                    posyhp = 14;


                    startXhp = 0;
                    startYhp = 135;
                    sizeXhp = 256;
                    sizeYhp = 41;
                } else if (frametype == 31) {
                    bar = new ResourceLocation("healthbarplus", "textures/gui/hud/bar_large_extra_layer_1.png");
                    RenderSystem.setShaderTexture(0, bar);
                    scalehp = 1.0f;
                    posxhp = 46;
                    posyhp = -2;


                    startXhp = 0;
                    startYhp = 0;
                    sizeXhp = 256;
                    sizeYhp = 70;
                } else if (frametype == 32) {
                    bar = new ResourceLocation("healthbarplus", "textures/gui/hud/bar_large_extra_layer_1.png");
                    RenderSystem.setShaderTexture(0, bar);
                    scalehp = 1.0f;
                    posxhp = 43;
                    posyhp = 2;


                    startXhp = 0;
                    startYhp = 73;
                    sizeXhp = 256;
                    sizeYhp = 73;
                } else if (frametype == 33) {
                    bar = new ResourceLocation("healthbarplus", "textures/gui/hud/bar_large_extra_layer_1.png");
                    RenderSystem.setShaderTexture(0, bar);
                    scalehp = 1.0f;
                    posxhp = 44;
                    posyhp = -10;


                    startXhp = 0;
                    startYhp = 151;
                    sizeXhp = 256;
                    sizeYhp = 97;
                }
                // The frame tint replaces the fill tint. Setting it after the table means it
                // applies whichever texture the branch bound.
                RenderSystem.setShaderColor(fr, fg, fb, fo);
                // Uses scalehp plus scaleX for x and plain scalehp for y. With scaleX at 0, both
                // axes match.
                matrixStackIn.m_85841_(scalehp + scaleX, scalehp, 1.0f);
                // The same exact-zero test as the other layers: a frame opacity of 0 removes just
                // this layer, and the others are still drawn.
                if (fo != 0) { //IF OPACITY IS NOT 0 THEN RENDER, IF NOT THEN DONT RENDER IT
                    // The frame is always drawn at its full region size; only the fill layer's
                    // width depends on health.
                    Helper.blit(matrixStackIn, bar, posxhp, posyhp, startXhp, startYhp, sizeXhp, sizeYhp);
                }
                // Closes the first frame's pair, so its scale does not reach the second frame.
                matrixStackIn.m_85849_();
                // Third depth step, making -0.03 in total for the second frame.
                matrixStackIn.m_85837_(0, 0, -0.01);
                matrixStackIn.m_85836_();
                // The second frame starts again from the small texture because the first frame may
                // have bound any of the other textures. Second-frame types 1 and 2 depend on this
                // reset.
                bar = new ResourceLocation("healthbarplus", "textures/gui/hud/bar_keret/bar_small/bar_small_1.png");
                RenderSystem.setShaderTexture(0, bar);
                RenderSystem.enableBlend();
                RenderSystem.defaultBlendFunc();
                //BAR CONFIG

                scalehp = 1.0f;
                // scaleX must be cleared here because the first frame may have set it to 0.05 for
                // type 12. Without the reset, any other second-frame type would inherit that
                // sideways stretch.
                scaleX = 0.0f;
                posxhp = 60;
                posyhp = 25;
                startXhp = 0;
                startYhp = 0;
                sizeXhp = 156;
                sizeYhp = 19;
                // The second frame uses the same 33-entry table as the first, with its own type
                // number and tint. The two overlays can therefore be combined freely, or made
                // identical to double one frame.
                if (frame2type == 1) {
                    scalehp = 0.65f;
                    posxhp = 90;
                    posyhp = 23;


                    startXhp = 0;
                    startYhp = 102;
                    sizeXhp = 175;
                    sizeYhp = 65;
                } else if (frame2type == 2) {

                    scalehp = 0.65f;
                    posxhp = 84;
                    posyhp = 28;

                    startXhp = 0;

                    startYhp = 170;

                    sizeXhp = 201;
                    sizeYhp = 86;
                } else if (frame2type == 3) {
                    bar = new ResourceLocation("healthbarplus", "textures/gui/hud/bar_keret/bar_small/bar_small_2.png");
                    RenderSystem.setShaderTexture(0, bar);
                    scalehp = 1.0f;
                    posxhp = 45;
                    posyhp = 6;

                    startXhp = 0;

                    startYhp = 0;

                    sizeXhp = 198;
                    sizeYhp = 61;

                } else if (frame2type == 4) {
                    bar = new ResourceLocation("healthbarplus", "textures/gui/hud/bar_keret/bar_small/bar_small_2.png");
                    RenderSystem.setShaderTexture(0, bar);
                    scalehp = 1.0f;
                    posxhp = 51;
                    posyhp = 14;

                    startXhp = 0;

                    startYhp = 71;

                    sizeXhp = 185;
                    sizeYhp = 44;

                } else if (frame2type == 5) {
                    bar = new ResourceLocation("healthbarplus", "textures/gui/hud/bar_keret/bar_small/bar_small_2.png");
                    RenderSystem.setShaderTexture(0, bar);
                    scalehp = 1.0f;
                    posxhp = 51;
                    posyhp = 8;

                    startXhp = 0;

                    startYhp = 123;

                    sizeXhp = 179;
                    sizeYhp = 48;

                } else if (frame2type == 6) {
                    bar = new ResourceLocation("healthbarplus", "textures/gui/hud/bar_keret/bar_small/bar_small_extra_a_layer_2.png");
                    RenderSystem.setShaderTexture(0, bar);
                    scalehp = 0.8f;
                    posxhp = 50;
                    posyhp = 6;

                    startXhp = 0;

                    startYhp = 2;

                    sizeXhp = 228;
                    sizeYhp = 132;

                } else if (frame2type == 7) {
                    bar = new ResourceLocation("healthbarplus", "textures/gui/hud/bar_keret/bar_small/bar_small_extra_b_layer_2.png");
                    RenderSystem.setShaderTexture(0, bar);
                    scalehp = 0.8f;
                    posxhp = 53;
                    posyhp = 2;

                    startXhp = 0;

                    startYhp = 0;

                    sizeXhp = 232;
                    sizeYhp = 108;

                } else if (frame2type == 8) {
                    bar = new ResourceLocation("healthbarplus", "textures/gui/hud/bar_keret/bar_small/bar_small_extra_c_layer_2.png");
                    RenderSystem.setShaderTexture(0, bar);
                    scalehp = 0.45f;
                    posxhp = 115;
                    posyhp = 39;

                    startXhp = 0;
                    startYhp = 0;

                    sizeXhp = 230;
                    sizeYhp = 107;

                } else if (frame2type == 9) {
                    bar = new ResourceLocation("healthbarplus", "textures/gui/hud/bar_keret/bar_medium/bar_medium_extra_b_layer_2.png");
                    RenderSystem.setShaderTexture(0, bar);

                    scalehp = 0.4f;
                    posxhp = 92;
                    posyhp = 36;

                    startXhp = 0;

                    startYhp = 0;

                    sizeXhp = 137;
                    sizeYhp = 112;

                } else if (frame2type == 10) {
                    bar = new ResourceLocation("healthbarplus", "textures/gui/hud/bar_keret/bar_medium/bar_medium_extra_c_layer_2.png");
                    RenderSystem.setShaderTexture(0, bar);
                    scalehp = 0.4f;
                    posxhp = 290;
                    posyhp = 38;

                    startXhp = 0;

                    startYhp = 0;

                    sizeXhp = 256;
                    sizeYhp = 133;

                } else if (frame2type == 11) {

                    bar = new ResourceLocation("healthbarplus", "textures/gui/hud/bar_keret/bar_medium/bar_medium_2.png");
                    RenderSystem.setShaderTexture(0, bar);
                    scalehp = 0.68f;
                    posxhp = 75;
                    posyhp = 15;

                    startXhp = 0;

                    startYhp = 0;

                    sizeXhp = 256;
                    sizeYhp = 71;
                } else if (frame2type == 12) {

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
                } else if (frame2type == 13) {

                    bar = new ResourceLocation("healthbarplus", "textures/gui/hud/bar_keret/bar_large/bar_large_1.png");
                    RenderSystem.setShaderTexture(0, bar);
                    scalehp = 1.0f;
                    posxhp = 60;
                    posyhp = 16;


                    startXhp = 0;
                    startYhp = 0;
                    sizeXhp = 256;
                    sizeYhp = 37;
                } else if (frame2type == 14) {

                    bar = new ResourceLocation("healthbarplus", "textures/gui/hud/bar_keret/bar_large/bar_large_2.png");
                    RenderSystem.setShaderTexture(0, bar);
                    scalehp = 1.0f;
                    posxhp = 54;
                    posyhp = 9;


                    startXhp = 0;
                    startYhp = 0;
                    sizeXhp = 220;
                    sizeYhp = 51;
                } else if (frame2type == 15) {

                    bar = new ResourceLocation("healthbarplus", "textures/gui/hud/bar_keret/bar_large/bar_large_3.png");
                    RenderSystem.setShaderTexture(0, bar);
                    scalehp = 1.0f;
                    posxhp = 50;
                    posyhp = 0;


                    startXhp = 0;
                    startYhp = 0;
                    sizeXhp = 227;
                    sizeYhp = 88;
                } else if (frame2type == 16) {

                    bar = new ResourceLocation("healthbarplus", "textures/gui/hud/bar_keret/bar_large/bar_large_extra_layer_1.png");
                    RenderSystem.setShaderTexture(0, bar);
                    scalehp = 0.9f;
                    posxhp = 52;
                    posyhp = 1;


                    startXhp = 0;
                    startYhp = 0;
                    sizeXhp = 235;
                    sizeYhp = 71;
                } else if (frame2type == 17) {

                    bar = new ResourceLocation("healthbarplus", "textures/gui/hud/bar_keret/bar_large/bar_large_extra_layer_1.png");
                    RenderSystem.setShaderTexture(0, bar);
                    scalehp = 1.0f;
                    posxhp = 47;
                    posyhp = 5;


                    startXhp = 0;
                    startYhp = 74;
                    sizeXhp = 240;
                    sizeYhp = 72;
                } else if (frame2type == 18) {
                    bar = new ResourceLocation("healthbarplus", "textures/gui/hud/bar_keret/bar_large/bar_large_extra_layer_1.png");
                    RenderSystem.setShaderTexture(0, bar);
                    scalehp = 0.6f;
                    posxhp = 94;
                    posyhp = 25;


                    startXhp = 0;
                    startYhp = 150;
                    sizeXhp = 237;
                    sizeYhp = 86;
                } else if (frame2type == 19) {
                    bar = new ResourceLocation("healthbarplus", "textures/gui/hud/bar_keret/bar_large/bar_large_extra_layer_2_b.png");
                    RenderSystem.setShaderTexture(0, bar);
                    scalehp = 1.0f;

                    posxhp = 40;
                    posyhp = -4;


                    startXhp = 0;
                    startYhp = 0;
                    sizeXhp = 256;
                    sizeYhp = 131;
                } else if (frame2type == 20) {
                    bar = new ResourceLocation("healthbarplus", "textures/gui/hud/bar_keret/bar_large/bar_large_extra_layer_2_a.png");
                    RenderSystem.setShaderTexture(0, bar);
                    scalehp = 1.0f;
                    posxhp = 30;
                    posyhp = -4;


                    startXhp = 0;
                    startYhp = 0;
                    sizeXhp = 256;
                    sizeYhp = 108;
                } else if (frame2type == 21) {
                    bar = new ResourceLocation("healthbarplus", "textures/gui/hud/bar_small_1.png");
                    RenderSystem.setShaderTexture(0, bar);
                    scalehp = 1.0f;
                    posxhp = 51;
                    posyhp = 6;


                    startXhp = 0;
                    startYhp = 104;
                    sizeXhp = 179;
                    sizeYhp = 64;
                } else if (frame2type == 22) {
                    bar = new ResourceLocation("healthbarplus", "textures/gui/hud/bar_small_1.png");
                    RenderSystem.setShaderTexture(0, bar);
                    scalehp = 1.0f;
                    posxhp = 49;
                    posyhp = 10;


                    startXhp = 0;
                    startYhp = 171;
                    sizeXhp = 200;
                    sizeYhp = 85;
                } else if (frame2type == 23) {
                    bar = new ResourceLocation("healthbarplus", "textures/gui/hud/a.png");
                    RenderSystem.setShaderTexture(0, bar);
                    scalehp = 1.0f;
                    posxhp = 55;
                    posyhp = 22;


                    startXhp = 0;
                    startYhp = 0;
                    sizeXhp = 166;
                    sizeYhp = 25;
                } else if (frame2type == 24) {
                    bar = new ResourceLocation("healthbarplus", "textures/gui/hud/a.png");
                    RenderSystem.setShaderTexture(0, bar);
                    scalehp = 1.0f;
                    posxhp = 55;
                    posyhp = 21;


                    startXhp = 0;
                    startYhp = 26;
                    sizeXhp = 168;
                    sizeYhp = 25;
                } else if (frame2type == 25) {
                    bar = new ResourceLocation("healthbarplus", "textures/gui/hud/a.png");
                    RenderSystem.setShaderTexture(0, bar);
                    scalehp = 1.0f;
                    posxhp = 56;
                    posyhp = 20;


                    startXhp = 0;
                    startYhp = 52;
                    sizeXhp = 166;
                    sizeYhp = 28;
                } else if (frame2type == 26) {
                    bar = new ResourceLocation("healthbarplus", "textures/gui/hud/a.png");
                    RenderSystem.setShaderTexture(0, bar);
                    scalehp = 1.0f;
                    posxhp = 50;
                    posyhp = 23;


                    startXhp = 0;
                    startYhp = 81;
                    sizeXhp = 180;
                    sizeYhp = 23;
                } else if (frame2type == 27) {
                    bar = new ResourceLocation("healthbarplus", "textures/gui/hud/b.png");
                    RenderSystem.setShaderTexture(0, bar);
                    scalehp = 1.0f;
                    posxhp = 51;
                    posyhp = 13;


                    startXhp = 0;
                    startYhp = 0;
                    sizeXhp = 256;
                    sizeYhp = 43;
                } else if (frame2type == 28) {
                    bar = new ResourceLocation("healthbarplus", "textures/gui/hud/b.png");
                    RenderSystem.setShaderTexture(0, bar);
                    scalehp = 1.0f;
                    posxhp = 55;
                    posyhp = 12;


                    startXhp = 0;
                    startYhp = 44;
                    sizeXhp = 256;
                    sizeYhp = 43;
                } else if (frame2type == 29) {
                    bar = new ResourceLocation("healthbarplus", "textures/gui/hud/b.png");
                    RenderSystem.setShaderTexture(0, bar);
                    scalehp = 1.0f;
                    posxhp = 56;
                    posyhp = 11;


                    startXhp = 0;
                    startYhp = 88;
                    sizeXhp = 256;
                    sizeYhp = 46;
                } else if (frame2type == 30) {
                    bar = new ResourceLocation("healthbarplus", "textures/gui/hud/b.png");
                    RenderSystem.setShaderTexture(0, bar);
                    scalehp = 1.0f;
                    posxhp = 46;
                    posyhp = 14;


                    startXhp = 0;
                    startYhp = 135;
                    sizeXhp = 256;
                    sizeYhp = 41;
                } else if (frame2type == 31) {
                    bar = new ResourceLocation("healthbarplus", "textures/gui/hud/bar_large_extra_layer_1.png");
                    RenderSystem.setShaderTexture(0, bar);
                    scalehp = 1.0f;
                    posxhp = 46;
                    posyhp = -2;


                    startXhp = 0;
                    startYhp = 0;
                    sizeXhp = 256;
                    sizeYhp = 70;
                } else if (frame2type == 32) {
                    bar = new ResourceLocation("healthbarplus", "textures/gui/hud/bar_large_extra_layer_1.png");
                    RenderSystem.setShaderTexture(0, bar);
                    scalehp = 1.0f;
                    posxhp = 43;
                    posyhp = 2;


                    startXhp = 0;
                    startYhp = 73;
                    sizeXhp = 256;
                    sizeYhp = 73;
                } else if (frame2type == 33) {
                    bar = new ResourceLocation("healthbarplus", "textures/gui/hud/bar_large_extra_layer_1.png");
                    RenderSystem.setShaderTexture(0, bar);
                    scalehp = 1.0f;
                    posxhp = 44;
                    posyhp = -10;


                    startXhp = 0;
                    startYhp = 151;
                    sizeXhp = 256;
                    sizeYhp = 97;
                }
                //MID FRAME TYPE END
                RenderSystem.setShaderColor(f2r, f2g, f2b, f2o);
                // Applied inside the second frame's own pair. It ends before the text is drawn, so
                // the text is not scaled by this layer.
                matrixStackIn.m_85841_(scalehp + scaleX, scalehp, 1.0f);
                // Skipped only when f2o is exactly 0, the same rule as every other layer.
                if (f2o != 0) { //IF OPACITY IS NOT 0 THEN RENDER, IF NOT THEN DONT RENDER IT
                    Helper.blit(matrixStackIn, bar, posxhp, posyhp, startXhp, startYhp, sizeXhp, sizeYhp);
                }
                //RESETTING THE SHADER COLOR



                RenderSystem.setShaderColor(1, 1, 1, 1);
                // Closes the last layer pair. The text transforms below are applied to the outer
                // entry and end with the method's final m_85849_.
                matrixStackIn.m_85849_();

                //HP TEXT START
                int trueOpacity = texto;
                // Raises any opacity below 25 to 25, so the label is drawn even when texto is 0.
                // For example, texto 10 becomes 25 and texto 200 stays 200. Values above 255 are
                // passed on unchanged.
                if (texto < 25) trueOpacity = 25;

                // Moves the text by its own offset and another -0.03 in depth. Added to the three
                // earlier steps, that puts the label at -0.06, separate from both frames.
                matrixStackIn.m_85837_(textposx, textposy, -0.03);
                // The text scale multiplies the widget scale already on the stack, so a textScale
                // of 0.5 inside a widget scale of 2 draws text at the unscaled size.
                matrixStackIn.m_85841_(textScale, textScale, 1.0f);
                // Packs trueOpacity, textr, textg and textb into one ARGB32 int, opacity first.
                // Each component is expected to be in 0 to 255, unlike the float colors used for
                // the layers.
                int textColor = FastColor.ARGB32.m_13660_(trueOpacity, textr, textg, textb);
                // hp and maxHp are cast to int, so fractions are dropped. For example, 7.5 of 20
                // shows as "7/20". The y value 31 is fixed in text space and does not follow any
                // layer type.
                Helper.drawString(matrixStackIn, font, String.valueOf((int) hp + "/" + (int) maxHp), (int) hpWidth + 137, 31,
                        textColor, false);
                // Blending is switched off only after the label, so the label is drawn with the
                // blending state set up for the layers.
                RenderSystem.disableBlend();

                //HP TEXT END
                matrixStackIn.m_85849_();

                // Turns depth testing off at the end of the drawing branch, after every layer and
                // the label have used the depth offsets.
                RenderSystem.disableDepthTest();
            }
        }
        // Runs on every path, including when toggle is not 0 or the entity is filtered out.
        // Whatever tint the last layer left, later rendering sees 1,1,1,1.
        RenderSystem.setShaderColor(1,1,1,1);
        //HP BAR END
    }
}
