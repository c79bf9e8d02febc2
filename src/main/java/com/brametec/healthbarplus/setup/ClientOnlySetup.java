/*
 * Registers a key mapping and a GUI overlay on the client, and draws a configurable HUD made of a
 * tinted background, a first frame, a model render of the local player, a second frame, and
 * HpBar.draw at one of three depths. setHudVariablesFromConfig copies integers from
 * ConfigHolder.CLIENT.PLAYER_HUD_HEAD_HOLDER into static fields, and renderHUD reads those copies
 * on each frame. Until the copy runs, every field is 0. Indices 13, 14 and 15 of
 * RpgModConfig.PLAYER_HUD_HEAD_HOLDER are read at draw time instead. The overlay callback resets
 * shader state around renderHUD, which calls renderEntityInInventory between the two frames; that
 * method overrides the entity's rotation fields for one draw and then puts them back.
 */
package com.brametec.healthbarplus.setup;

import com.brametec.healthbarplus.screen.HpBar;
import com.brametec.healthbarplus.setup.configs.ConfigHolder;
import com.brametec.healthbarplus.setup.configs.RpgModConfig;
import com.mojang.blaze3d.platform.Lighting;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.FastColor;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.PlayerModelPart;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.gui.overlay.ForgeGui;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.joml.Quaternionf;

@Mod.EventBusSubscriber(modid = "healthbarplus", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public class ClientOnlySetup {

    public static final ResourceLocation HP_BAR_1 = new ResourceLocation("healthbarplus", "textures/gui/character_bar_02.png");
    public static final ResourceLocation HP_BAR_2 = new ResourceLocation("healthbarplus", "textures/gui/stats.png");

    /**
     * The fields from typeInt through bgOpacityInt, together with those declared below, hold
     * copies of config values made by setHudVariablesFromConfig. renderHUD reads only these
     * copies, so an edited config changes the HUD only after that method runs again. The colour
     * and opacity fields are divided by 255 when used, so values from 0 to 255 map to 0.0 to 1.0.
     */
    public static int typeInt;
    public static int posxInt;
    public static int posyInt;
    public static int scaleInt;
    public static int frameRedColorInt;
    public static int frameGreenColorInt;
    public static int frameBlueColorInt;
    public static int frameOpacityInt;
    public static int bgRedColorInt;
    public static int bgGreenColorInt;
    public static int bgBlueColorInt;
    public static int bgOpacityInt;

    /**
     * bgtypeInt selects the background drawing, headposxInt, headposyInt and headscaleInt place
     * the player model, layerInt picks when HpBar.draw runs, and type2Int with the frame2 colours
     * drives the second frame.
     */
    public static int bgtypeInt;
    public static int headposxInt;
    public static int headposyInt;
    public static int headscaleInt;
    public static int layerInt;
    public static int type2Int;
    public static int frame2RedColorInt;
    public static int frame2GreenColorInt;
    public static int frame2BlueColorInt;
    public static int frame2OpacityInt;

    /**
     * Each field takes a fixed index of the holder array. Index 4 is skipped, and indices 13 to 15
     * are read from RpgModConfig where they are needed. Moving an entry in the holder therefore
     * means changing the index here as well.
     */
    public static void setHudVariablesFromConfig() {
        typeInt = ConfigHolder.CLIENT.PLAYER_HUD_HEAD_HOLDER[0].get();
        posxInt = ConfigHolder.CLIENT.PLAYER_HUD_HEAD_HOLDER[1].get();
        posyInt = ConfigHolder.CLIENT.PLAYER_HUD_HEAD_HOLDER[2].get();
        scaleInt = ConfigHolder.CLIENT.PLAYER_HUD_HEAD_HOLDER[3].get();
        // The frame colour comes from indices 5 to 8 and the background colour from 9 to 12. Each
        // group is red, green, blue, then opacity, the same order renderHUD passes to
        // setShaderColor.
        frameRedColorInt = ConfigHolder.CLIENT.PLAYER_HUD_HEAD_HOLDER[5].get();
        frameGreenColorInt = ConfigHolder.CLIENT.PLAYER_HUD_HEAD_HOLDER[6].get();
        frameBlueColorInt = ConfigHolder.CLIENT.PLAYER_HUD_HEAD_HOLDER[7].get();
        frameOpacityInt = ConfigHolder.CLIENT.PLAYER_HUD_HEAD_HOLDER[8].get();
        bgRedColorInt = ConfigHolder.CLIENT.PLAYER_HUD_HEAD_HOLDER[9].get();
        bgGreenColorInt = ConfigHolder.CLIENT.PLAYER_HUD_HEAD_HOLDER[10].get();
        bgBlueColorInt = ConfigHolder.CLIENT.PLAYER_HUD_HEAD_HOLDER[11].get();
        bgOpacityInt = ConfigHolder.CLIENT.PLAYER_HUD_HEAD_HOLDER[12].get();
        
        // Indices 16 to 18 feed only renderEntityInInventory's position and scale, not the frame
        // transform built from posxInt, posyInt and scaleInt.
        headposxInt = ConfigHolder.CLIENT.PLAYER_HUD_HEAD_HOLDER[16].get();
        headposyInt = ConfigHolder.CLIENT.PLAYER_HUD_HEAD_HOLDER[17].get();
        headscaleInt = ConfigHolder.CLIENT.PLAYER_HUD_HEAD_HOLDER[18].get();

        // Indices 19 to 25 run in order: background type, layer, second frame type, then the
        // second frame's red, green, blue and opacity.
        bgtypeInt = ConfigHolder.CLIENT.PLAYER_HUD_HEAD_HOLDER[19].get();
        layerInt = ConfigHolder.CLIENT.PLAYER_HUD_HEAD_HOLDER[20].get();
        type2Int = ConfigHolder.CLIENT.PLAYER_HUD_HEAD_HOLDER[21].get();
        frame2RedColorInt = ConfigHolder.CLIENT.PLAYER_HUD_HEAD_HOLDER[22].get();
        frame2GreenColorInt = ConfigHolder.CLIENT.PLAYER_HUD_HEAD_HOLDER[23].get();
        frame2BlueColorInt = ConfigHolder.CLIENT.PLAYER_HUD_HEAD_HOLDER[24].get();
        frame2OpacityInt = ConfigHolder.CLIENT.PLAYER_HUD_HEAD_HOLDER[25].get();
    }


    /**
     * Forge fires RegisterKeyMappingsEvent on the mod bus, and registering here is how
     * KeyHandler.OPEN_OPTIONS becomes a key mapping.
     */
    @SubscribeEvent
    public static void keyRegister(final RegisterKeyMappingsEvent event) {
        // Only one mapping is registered, so any new key must be added with its own register call.
        event.register(KeyHandler.OPEN_OPTIONS);
    }


    //GUI
    @SubscribeEvent
    public static void onRenderOverlayGui(RegisterGuiOverlaysEvent event) {
        // The overlay is registered below all others under the id "hpbar", so overlays registered
        // later draw over this HUD.
        event.registerBelowAll("hpbar", new IGuiOverlay() {
            public void render(ForgeGui fgui, GuiGraphics gui, float partialTicks, int width, int height) {
                // Nothing is drawn unless index 15 of RpgModConfig.PLAYER_HUD_HEAD_HOLDER is
                // exactly 0. Any other value hides the whole HUD, including the HpBar.
                if (RpgModConfig.PLAYER_HUD_HEAD_HOLDER[15].get() == 0) {
                    // The colour is set to white first because renderHUD tints with setShaderColor
                    // and would otherwise start from whatever tint an earlier overlay left.
                    RenderSystem.setShaderColor(1f, 1f, 1f, 1f);
                    RenderSystem.disableBlend();
                    // The intent argument is passed as 0. fgui is a ForgeGui, which renderHUD
                    // takes as a Gui to read its font.
                    renderHUD(gui, 0, fgui);
                    RenderSystem.enableBlend();
                    // renderHUD's last setShaderColor applies the second frame's tint and never
                    // resets it. This reset and the enableBlend call keep that tint and blend
                    // state from reaching the overlays drawn after this one.
                    RenderSystem.setShaderColor(1f, 1f, 1f, 1f);
                }
            }
        });
    }


    //Health Bar
    public static void renderHUD(GuiGraphics gui, int intent, Gui fgui) {
        // The HUD is drawn in a fixed back-to-front order: background, first frame, player model,
        // second frame. HpBar.draw is slotted in before the background, after it, or after the
        // second frame, depending on layerInt. Any exception thrown inside is caught and ignored,
        // so the method returns normally and every step after the failing one is skipped for that
        // frame.
        try {
            Minecraft minecraft = Minecraft.m_91087_();
            Font font = fgui.m_93082_();

            // This m_6180_ call with "expBar" is paired with the m_7238_ call at the end of the
            // try block. When an exception skips the end, the pair is left open.
            minecraft.m_91307_().m_6180_("expBar");
            // Every push and pop below acts on this stack taken from gui. There are six m_85836_
            // calls and six m_85849_ calls, and they must stay balanced so no transform carries
            // into later drawing.
            PoseStack matrixStackIn = gui.m_280168_();

            // Nothing is applied after this first push, so the HpBar calls made at this depth
            // ignore posxInt, posyInt and scaleInt.
            matrixStackIn.m_85836_();
            // With layerInt 2 the bar is drawn first, so the background and both frames cover it.
            if (layerInt == 2) HpBar.draw(minecraft, gui, font);
            matrixStackIn.m_85836_();
            // posxInt and posyInt offset the whole background, and scaleInt is divided by 100. A
            // value of 100 gives a factor of 1, and 150 gives 1.5. While the fields are still 0,
            // the factor is 0.
            matrixStackIn.m_252880_(posxInt, posyInt, 0);
            matrixStackIn.m_85841_(scaleInt / 100f, scaleInt / 100f, 1);
            ResourceLocation circle1 = new ResourceLocation("healthbarplus", "textures/gui/hud/kor_keret/medium_circle/medium_circle_1.png");
            // circle1 is bound here, but each matched background branch binds its own texture, and
            // only bg is passed to m_280218_. For the background, circle1 is never drawn.
            RenderSystem.setShaderTexture(0, circle1);
            RenderSystem.enableBlend();
            // The background tint multiplies everything drawn until the next setShaderColor,
            // including the white rectangles of background types 10 to 12. Those end up in exactly
            // the chosen background colour.
            RenderSystem.setShaderColor(bgRedColorInt / 255f, bgGreenColorInt / 255f, bgBlueColorInt / 255f, bgOpacityInt/255f);

            // This extra push keeps bgscale from affecting the frames, because it is popped again
            // before the frame transform is built.
            matrixStackIn.m_85836_();
            // These defaults are used only when bgtypeInt matches no branch. In that case bg stays
            // null and nothing is drawn, so 0 means no background.
            float bgscale = 0.845f;
            int bgposx = 255;
            int bgposy = 129;
            int bgstartX = 0;
            int bgstartY = 67;
            int bgsizeX = 57;
            int bgsizeY = 57;
            ResourceLocation bg = null;
            // Types 1 to 9 differ only in texture file. All of them draw a 256 by 256 region at
            // 620, 292 under a 0.322 factor. Scaled, the origin lands at about 199.6, 94.0, near
            // the 214, 108 corner used by the rectangle types.
            if (bgtypeInt == 1) {
                bg = new ResourceLocation("healthbarplus", "textures/gui/hud/kor_keret/large_circle/hatter/background_layer_a.png");
                RenderSystem.setShaderTexture(0, bg);
                bgposx = 620;
                bgposy = 292;
                bgscale = 0.322f;
                bgstartX = 0;
                bgstartY = 0;
                bgsizeX = 256;
                bgsizeY = 256;
            }
            else if (bgtypeInt == 2) {
                bg = new ResourceLocation("healthbarplus", "textures/gui/hud/kor_keret/large_circle/hatter/background_layer_b.png");
                RenderSystem.setShaderTexture(0, bg);
                bgposx = 620;
                bgposy = 292;
                bgscale = 0.322f;
                bgstartX = 0;
                bgstartY = 0;
                bgsizeX = 256;
                bgsizeY = 256;
            }
            else if (bgtypeInt == 3) {
                bg = new ResourceLocation("healthbarplus", "textures/gui/hud/kor_keret/large_circle/hatter/background_layer_c.png");
                RenderSystem.setShaderTexture(0, bg);
                bgposx = 620;
                bgposy = 292;
                bgscale = 0.322f;
                bgstartX = 0;
                bgstartY = 0;
                bgsizeX = 256;
                bgsizeY = 256;
            }
            else if (bgtypeInt == 4) {
                bg = new ResourceLocation("healthbarplus", "textures/gui/hud/kor_keret/large_circle/hatter/background_layer_d.png");
                RenderSystem.setShaderTexture(0, bg);
                bgposx = 620;
                bgposy = 292;
                bgscale = 0.322f;
                bgstartX = 0;
                bgstartY = 0;
                bgsizeX = 256;
                bgsizeY = 256;
            }
            else if (bgtypeInt == 5) {
                bg = new ResourceLocation("healthbarplus", "textures/gui/hud/kor_keret/large_circle/hatter/background_layer_e.png");
                RenderSystem.setShaderTexture(0, bg);
                bgposx = 620;
                bgposy = 292;
                bgscale = 0.322f;
                bgstartX = 0;
                bgstartY = 0;
                bgsizeX = 256;
                bgsizeY = 256;
            }
            else if (bgtypeInt == 6) {
                bg = new ResourceLocation("healthbarplus", "textures/gui/hud/kor_keret/large_circle/hatter/background_layer_g.png");
                RenderSystem.setShaderTexture(0, bg);
                bgposx = 620;
                bgposy = 292;
                bgscale = 0.322f;
                bgstartX = 0;
                bgstartY = 0;
                bgsizeX = 256;
                bgsizeY = 256;
            }
            else if (bgtypeInt == 7) {
                bg = new ResourceLocation("healthbarplus", "textures/gui/hud/kor_keret/large_circle/hatter/background_layer_h.png");
                RenderSystem.setShaderTexture(0, bg);
                bgposx = 620;
                bgposy = 292;
                bgscale = 0.322f;
                bgstartX = 0;
                bgstartY = 0;
                bgsizeX = 256;
                bgsizeY = 256;
            }
            else if (bgtypeInt == 8) {
                bg = new ResourceLocation("healthbarplus", "textures/gui/hud/kor_keret/large_circle/hatter/background_layer_i.png");
                RenderSystem.setShaderTexture(0, bg);
                bgposx = 620;
                bgposy = 292;
                bgscale = 0.322f;
                bgstartX = 0;
                bgstartY = 0;
                bgsizeX = 256;
                bgsizeY = 256;
            }
            else if (bgtypeInt == 9) {
                bg = new ResourceLocation("healthbarplus", "textures/gui/hud/kor_keret/large_circle/hatter/background_layer_j.png");
                RenderSystem.setShaderTexture(0, bg);
                bgposx = 620;
                bgposy = 292;
                bgscale = 0.322f;
                bgstartX = 0;
                bgstartY = 0;
                bgsizeX = 256;
                bgsizeY = 256;
            }


            else if (bgtypeInt == 13) {
                // Types 13 to 19 cut 58 by 58 regions out of gui2.png at different source offsets.
                // Their positions differ by a pixel so each region lines up after the 0.84 factor:
                // 256 times 0.84 is about 215.0.
                bg = new ResourceLocation("healthbarplus", "textures/gui/hud/gui2.png");
                RenderSystem.setShaderTexture(0, bg);
                bgposx = 256;
                bgposy = 131;
                bgscale = 0.84f;
                bgstartX = 59;
                bgstartY = 1;
                bgsizeX = 58;
                bgsizeY = 58;
            }
            else if (bgtypeInt == 14) {
                bg = new ResourceLocation("healthbarplus", "textures/gui/hud/gui2.png");
                RenderSystem.setShaderTexture(0, bg);
                bgposx = 256;
                bgposy = 131;
                bgscale = 0.84f;
                bgstartX = 120;
                bgstartY = 1;
                bgsizeX = 58;
                bgsizeY = 58;
            }
            else if (bgtypeInt == 15) {
                bg = new ResourceLocation("healthbarplus", "textures/gui/hud/gui2.png");
                RenderSystem.setShaderTexture(0, bg);
                bgposx = 257;
                bgposy = 130;
                bgscale = 0.84f;
                bgstartX = 1;
                bgstartY = 61;
                bgsizeX = 58;
                bgsizeY = 58;
            }
            else if (bgtypeInt == 16) {
                bg = new ResourceLocation("healthbarplus", "textures/gui/hud/gui2.png");
                RenderSystem.setShaderTexture(0, bg);
                bgposx = 257;
                bgposy = 129;
                bgscale = 0.84f;
                bgstartX = 60;
                bgstartY = 60;
                bgsizeX = 58;
                bgsizeY = 58;
            }
            else if (bgtypeInt == 17) {
                bg = new ResourceLocation("healthbarplus", "textures/gui/hud/gui2.png");
                RenderSystem.setShaderTexture(0, bg);
                bgposx = 257;
                bgposy = 130;
                bgscale = 0.84f;
                bgstartX = 119;
                bgstartY = 61;
                bgsizeX = 58;
                bgsizeY = 58;
            }
            else if (bgtypeInt == 18) {
                bg = new ResourceLocation("healthbarplus", "textures/gui/hud/gui2.png");
                RenderSystem.setShaderTexture(0, bg);
                bgposx = 257;
                bgposy = 130;
                bgscale = 0.84f;
                bgstartX = 1;
                bgstartY = 120;
                bgsizeX = 58;
                bgsizeY = 58;
            }
            else if (bgtypeInt == 19) {
                bg = new ResourceLocation("healthbarplus", "textures/gui/hud/gui2.png");
                RenderSystem.setShaderTexture(0, bg);
                bgposx = 257;
                bgposy = 130;
                bgscale = 0.84f;
                bgstartX = 60;
                bgstartY = 120;
                bgsizeX = 58;
                bgsizeY = 58;
            }

            else if (bgtypeInt == 20) {
                // Types 20 to 24 cut 59 by 59 regions from gui.png along the rows at source y 137
                // and 197.
                bg = new ResourceLocation("healthbarplus", "textures/gui/hud/gui.png");
                RenderSystem.setShaderTexture(0, bg);
                bgposx = 256;
                bgposy = 129;
                bgscale = 0.84f;
                bgstartX = 177;
                bgstartY = 137;
                bgsizeX = 59;
                bgsizeY = 59;
            }
            else if (bgtypeInt == 21) {
                bg = new ResourceLocation("healthbarplus", "textures/gui/hud/gui.png");
                RenderSystem.setShaderTexture(0, bg);
                bgposx = 256;
                bgposy = 129;
                bgscale = 0.84f;
                bgstartX = 0;
                bgstartY = 197;
                bgsizeX = 59;
                bgsizeY = 59;
            }
            else if (bgtypeInt == 22) {
                bg = new ResourceLocation("healthbarplus", "textures/gui/hud/gui.png");
                RenderSystem.setShaderTexture(0, bg);
                bgposx = 256;
                bgposy = 129;
                bgscale = 0.84f;
                bgstartX = 59;
                bgstartY = 197;
                bgsizeX = 59;
                bgsizeY = 59;
            }
            else if (bgtypeInt == 23) {
                bg = new ResourceLocation("healthbarplus", "textures/gui/hud/gui.png");
                RenderSystem.setShaderTexture(0, bg);
                bgposx = 256;
                bgposy = 129;
                bgscale = 0.84f;
                bgstartX = 118;
                bgstartY = 197;
                bgsizeX = 59;
                bgsizeY = 59;
            }
            else if (bgtypeInt == 24) {
                bg = new ResourceLocation("healthbarplus", "textures/gui/hud/gui.png");
                RenderSystem.setShaderTexture(0, bg);
                bgposx = 256;
                bgposy = 129;
                bgscale = 0.84f;
                bgstartX = 177;
                bgstartY = 197;
                bgsizeX = 59;
                bgsizeY = 59;
            }

            // Types 10 to 12 are excluded here because they are rectangle fills and must not take
            // bgscale. Every other value, including unmatched ones, applies the factor.
            if (bgtypeInt < 10 || bgtypeInt > 12) {
                matrixStackIn.m_85841_(bgscale, bgscale, 1);
                // The null check is what lets unmatched types draw nothing.
                if (bg != null) gui.m_280218_(bg, bgposx, bgposy, bgstartX, bgstartY, bgsizeX, bgsizeY);
            }

            // m_280509_ receives end coordinates, not sizes, because sizeX and sizeY are start
            // plus width. Type 10 fills x 214 to 264 and y 108 to 158, a 50 by 50 square. Type 11
            // extends to 424, and type 12 to 477.
            if (bgtypeInt == 10) {
                int color = FastColor.ARGB32.m_13660_(255, 255, 255, 255);
                int startX, startY, sizeX, sizeY;
                startX = 214 + 0;
                startY = 108 + 0;
                sizeX = startX + 50;
                sizeY = startY + 50;
                gui.m_280509_(startX, startY, sizeX, sizeY, color);
            }
            else if (bgtypeInt == 11) {
                int color = FastColor.ARGB32.m_13660_(255, 255, 255, 255);
                int startX, startY, sizeX, sizeY;
                startX = 214 + 0;
                startY = 108 + 0;
                sizeX = startX + 210;
                sizeY = startY + 50;
                gui.m_280509_(startX, startY, sizeX, sizeY, color);
            }
            else if (bgtypeInt == 12) {
                int color = FastColor.ARGB32.m_13660_(255, 255, 255, 255);
                int startX, startY, sizeX, sizeY;
                startX = 214 + 0;
                startY = 108 + 0;
                sizeX = startX + 263;
                sizeY = startY + 50;
                gui.m_280509_(startX, startY, sizeX, sizeY, color);
            }
            // This pop undoes bgscale, and the pop after it undoes the posxInt, posyInt and
            // scaleInt transform. That returns to the depth of the first push.
            matrixStackIn.m_85849_();

            matrixStackIn.m_85849_();
            // With layerInt 1 the bar draws over the background but under both frames and the
            // player model.
            if (layerInt == 1) HpBar.draw(minecraft, gui, font);
            matrixStackIn.m_85836_();
            // The same offset and factor are applied again because the pop above removed them. The
            // frame and background therefore stay aligned only while both use posxInt, posyInt and
            // scaleInt.
            matrixStackIn.m_252880_(posxInt, posyInt, 0);
            matrixStackIn.m_85841_(scaleInt / 100f, scaleInt / 100f, 1);
            circle1 = new ResourceLocation("healthbarplus", "textures/gui/hud/kor_keret/medium_circle/medium_circle_1.png");
            RenderSystem.setShaderTexture(0, circle1);
            RenderSystem.enableBlend();
            // From here the frame colour tints the first frame, replacing the background tint.
            RenderSystem.setShaderColor(frameRedColorInt / 255f, frameGreenColorInt / 255f, frameBlueColorInt / 255f, frameOpacityInt/255f);

            matrixStackIn.m_85836_();
            circle1 = new ResourceLocation("healthbarplus", "textures/gui/hud/kor_keret/medium_circle/medium_circle_1.png");
            RenderSystem.setShaderTexture(0, circle1);
            // These defaults draw region 0, 0, 66 by 66 of circle1 at 249, 123 under 0.85. Type 0,
            // and any value with no branch outside 21 to 26, falls through to them.
            float scale = 0.85f;
            int posx = 0;
            int posy = 0;
            int startX = 0;
            int startY = 0;
            int sizeX = 66;
            int sizeY = 66;

            ResourceLocation circle = null;
            // Types 1 and 2 leave circle null, so they draw other regions of circle1 through the
            // else branch below.
            if (typeInt == 1) {
                posx = -2;
                posy = -8;
                startX = 69;
                startY = 0;
                sizeX = 72;
                sizeY = 89;
            } else if (typeInt == 2) {
                posx = -9;
                posy = -8;
                startX = 144;
                startY = 0;
                sizeX = 82;
                sizeY = 87;
            } else if (typeInt == 3) {
                // Types 3 to 9 bind their own medium textures. Their negative offsets move larger
                // regions up and left so they stay centred on the same spot as the 66 by 66
                // default.
                circle = new ResourceLocation("healthbarplus", "textures/gui/hud/kor_keret/medium_circle/medium_circle_2.png");
                RenderSystem.setShaderTexture(0, circle);
                posx = -15;
                posy = -15;
                startX = 0;
                startY = 0;
                sizeX = 89;
                sizeY = 108;
            } else if (typeInt == 4) {
                circle = new ResourceLocation("healthbarplus", "textures/gui/hud/kor_keret/medium_circle/medium_circle_2.png");
                RenderSystem.setShaderTexture(0, circle);
                posx = -11;
                posy = -18;
                scale = 0.85f;
                startX = 94;
                startY = 0;
                sizeX = 103;
                sizeY = 112;
            } else if (typeInt == 5) {
                circle = new ResourceLocation("healthbarplus", "textures/gui/hud/kor_keret/medium_circle/medium_circle_3.png");
                RenderSystem.setShaderTexture(0, circle);
                posx = -13;
                posy = -15;
                scale = 0.85f;
                startX = 0;
                startY = 0;
                sizeX = 88;
                sizeY = 114;
            } else if (typeInt == 6) {
                circle = new ResourceLocation("healthbarplus", "textures/gui/hud/kor_keret/medium_circle/medium_circle_3.png");
                RenderSystem.setShaderTexture(0, circle);
                posx = -17;
                posy = -15;
                scale = 0.85f;
                startX = 93;
                startY = 0;
                sizeX = 87;
                sizeY = 90;
            } else if (typeInt == 7) {
                circle = new ResourceLocation("healthbarplus", "textures/gui/hud/kor_keret/medium_circle/medium_circle_extra_layer_1.png");
                RenderSystem.setShaderTexture(0, circle);
                posx = -10;
                posy = -10;
                scale = 0.80f;
                startX = 0;
                startY = 0;
                sizeX = 126;
                sizeY = 139;
            } else if (typeInt == 8) {
                circle = new ResourceLocation("healthbarplus", "textures/gui/hud/kor_keret/medium_circle/medium_circle_extra_layer_2.png");
                RenderSystem.setShaderTexture(0, circle);
                posx = -32;
                posy = -18;
                scale = 0.85f;
                startX = 0;
                startY = 0;
                sizeX = 133;
                sizeY = 149;
            } else if (typeInt == 9) {
                circle = new ResourceLocation("healthbarplus", "textures/gui/hud/kor_keret/medium_circle/medium_circle_extra_layer_3.png");
                RenderSystem.setShaderTexture(0, circle);
                posx = -44;
                posy = -24;
                scale = 0.88f;
                startX = 0;
                startY = 0;
                sizeX = 144;
                sizeY = 159;
            }

            else if (typeInt == 10) {
                // Types 10 to 20 draw whole 256 by 256 textures at small factors, with large
                // offsets to match. For type 10, 249 plus 362 is 611, and 611 times 0.326 is about
                // 199.2. For the default, 249 times 0.85 is about 211.7.
                circle = new ResourceLocation("healthbarplus", "textures/gui/hud/kor_keret/large_circle/large_circle_1.png");
                RenderSystem.setShaderTexture(0, circle);
                posx = 362;
                posy = 164;
                scale = 0.326f;
                startX = 0;
                startY = 0;
                sizeX = 256;
                sizeY = 256;
            }
            else if (typeInt == 11) {
                circle = new ResourceLocation("healthbarplus", "textures/gui/hud/kor_keret/large_circle/large_circle_2.png");
                RenderSystem.setShaderTexture(0, circle);
                posx = 370;
                posy = 169;
                scale = 0.322f;
                startX = 0;
                startY = 0;
                sizeX = 256;
                sizeY = 256;
            }
            else if (typeInt == 12) {
                circle = new ResourceLocation("healthbarplus", "textures/gui/hud/kor_keret/large_circle/large_circle_3.png");
                RenderSystem.setShaderTexture(0, circle);
                posx = 311;
                posy = 137;
                scale = 0.35f;
                startX = 0;
                startY = 0;
                sizeX = 256;
                sizeY = 256;
            }
            else if (typeInt == 13) {
                circle = new ResourceLocation("healthbarplus", "textures/gui/hud/kor_keret/large_circle/extra/extra_layer_3.png");
                RenderSystem.setShaderTexture(0, circle);
                posx = 385;
                posy = 145;
                scale = 0.32f;
                startX = 0;
                startY = 0;
                sizeX = 256;
                sizeY = 256;
            }
            else if (typeInt == 14) {
                circle = new ResourceLocation("healthbarplus", "textures/gui/hud/kor_keret/large_circle/extra/large_circle_extra_layer_1.png");
                RenderSystem.setShaderTexture(0, circle);
                posx = 352;
                posy = 158;
                scale = 0.33f;
                startX = 0;
                startY = 0;
                sizeX = 256;
                sizeY = 256;
            }
            else if (typeInt == 15) {
                circle = new ResourceLocation("healthbarplus", "textures/gui/hud/kor_keret/large_circle/extra/large_circle_extra_layer_2.png");
                RenderSystem.setShaderTexture(0, circle);
                posx = 353;
                posy = 158;
                scale = 0.33f;
                startX = 0;
                startY = 0;
                sizeX = 256;
                sizeY = 256;
            }
            else if (typeInt == 16) {
                circle = new ResourceLocation("healthbarplus", "textures/gui/hud/kor_keret/large_circle/extra/large_circle_extra_layer_3.png");
                RenderSystem.setShaderTexture(0, circle);
                posx = 166;
                posy = 58;
                scale = 0.45f;
                startX = 0;
                startY = 0;
                sizeX = 256;
                sizeY = 256;
            }
            else if (typeInt == 17) {
                circle = new ResourceLocation("healthbarplus", "textures/gui/hud/kor_keret/large_circle/extra/large_circle_extra_layer_4.png");
                RenderSystem.setShaderTexture(0, circle);
                posx = 163;
                posy = 43;
                scale = 0.45f;
                startX = 0;
                startY = 0;
                sizeX = 256;
                sizeY = 256;
            }
            else if (typeInt == 18) {
                circle = new ResourceLocation("healthbarplus", "textures/gui/hud/kor_keret/large_circle/extra/large_circle_extra_layer_5.png");
                RenderSystem.setShaderTexture(0, circle);
                posx = 215;
                posy = 70;
                scale = 0.41f;
                startX = 0;
                startY = 0;
                sizeX = 256;
                sizeY = 256;
            }
            else if (typeInt == 19) {
                circle = new ResourceLocation("healthbarplus", "textures/gui/hud/kor_keret/large_circle/extra/large_circle_extra_layer_6.png");
                RenderSystem.setShaderTexture(0, circle);
                posx = 313;
                posy = 132;
                scale = 0.35f;
                startX = 0;
                startY = 0;
                sizeX = 256;
                sizeY = 256;
            }
            else if (typeInt == 20) {
                circle = new ResourceLocation("healthbarplus", "textures/gui/hud/kor_keret/large_circle/extra/large_circle_extra_layer_7.png");
                RenderSystem.setShaderTexture(0, circle);
                posx = 306;
                posy = 128;
                scale = 0.35f;
                startX = 0;
                startY = 0;
                sizeX = 256;
                sizeY = 256;
            }

            else if (typeInt == 27) {
                // Types 27 to 30 take regions from the first row of gui.png and one from the row
                // at source y 69.
                circle = new ResourceLocation("healthbarplus", "textures/gui/hud/gui.png");
                RenderSystem.setShaderTexture(0, circle);
                posx = 1;
                posy = 1;
                scale = 0.85f;
                startX = 0;
                startY = 0;
                sizeX = 65;
                sizeY = 65;
            }
            else if (typeInt == 28) {
                circle = new ResourceLocation("healthbarplus", "textures/gui/hud/gui.png");
                RenderSystem.setShaderTexture(0, circle);
                posx = -1;
                posy = 2;
                scale = 0.85f;
                startX = 66;
                startY = 0;
                sizeX = 68;
                sizeY = 64;
            }
            else if (typeInt == 29) {
                circle = new ResourceLocation("healthbarplus", "textures/gui/hud/gui.png");
                RenderSystem.setShaderTexture(0, circle);
                posx = 0;
                posy = -1;
                scale = 0.85f;
                startX = 135;
                startY = 0;
                sizeX = 67;
                sizeY = 68;
            }
            else if (typeInt == 30) {
                circle = new ResourceLocation("healthbarplus", "textures/gui/hud/gui.png");
                RenderSystem.setShaderTexture(0, circle);
                posx = 3;
                posy = 2;
                scale = 0.845f;
                startX = 0;
                startY = 69;
                sizeX = 64;
                sizeY = 75;
            }

            // Types 21 to 26 are excluded from the scaled texture draw and handled by the
            // rectangle branches below. No other value reaches those branches.
            if (typeInt < 21 || typeInt > 26) {
                matrixStackIn.m_85841_(scale, scale, 1);
                if (circle != null) {
                    // The draw origin is always 249 plus posx and 123 plus posy, measured before
                    // the frame factor, so a new type only needs its own offsets and factor.
                    gui.m_280218_(circle, 249 + posx, 123 + posy, startX, startY, sizeX, sizeY);
                }
                else gui.m_280218_(circle1, 249 + posx, 123 + posy, startX, startY, sizeX, sizeY);
            }

            // Type 21 is a filled 50 by 50 square from 215, 108 to 265, 158, one pixel right of
            // the background rectangles that start at 214.
            if (typeInt == 21) {
                int color = FastColor.ARGB32.m_13660_(255, 255, 255, 255);
                startX = 215; startY = 108; sizeX = startX + 50; sizeY = startY + 50;
                gui.m_280509_(startX,startY,sizeX,sizeY, color);
            }
            else if (typeInt == 22) {
                // Type 22 fills a 46 by 46 square inset by 2 pixels on every side of the 215, 108
                // to 265, 158 box.
                int color = FastColor.ARGB32.m_13660_(255, 255, 255, 255);
                startX = 217; startY = 110; sizeX = startX + 46; sizeY = startY + 46;
                gui.m_280509_(startX,startY,sizeX,sizeY, color);
            }
            else if (typeInt == 23) {
                // Type 23 draws four bars 3 pixels thick around the 50 by 50 box. The top and
                // bottom bars span the full width, so they overlap the side bars in four 3 by 3
                // corners.
                int color = FastColor.ARGB32.m_13660_(255, 255, 255, 255);
                startX = 215; startY = 108; sizeX = startX + 3; sizeY = startY + 50;
                gui.m_280509_(startX,startY,sizeX,sizeY, color);
                startX = 215; startY = 108; sizeX = startX + 50; sizeY = startY + 3;
                gui.m_280509_(startX,startY,sizeX,sizeY, color);
                startX = 262; startY = 108; sizeX = startX + 3; sizeY = startY + 50;
                gui.m_280509_(startX,startY,sizeX,sizeY, color);
                startX = 215; startY = 155; sizeX = startX + 50; sizeY = startY + 3;
                gui.m_280509_(startX,startY,sizeX,sizeY, color);
            }
            else if (typeInt == 24) {
                // Type 24 draws the same outline as type 23, but its top and bottom bars run only
                // from 218 to 262, so no pixel is filled twice.
                int color = FastColor.ARGB32.m_13660_(255, 255, 255, 255);
                startX = 215; startY = 108; sizeX = startX + 3; sizeY = startY + 50;
                gui.m_280509_(startX,startY,sizeX,sizeY, color);
                startX = 218; startY = 108; sizeX = startX + 44; sizeY = startY + 3;
                gui.m_280509_(startX,startY,sizeX,sizeY, color);
                startX = 262; startY = 108; sizeX = startX + 3; sizeY = startY + 50;
                gui.m_280509_(startX,startY,sizeX,sizeY, color);
                startX = 218; startY = 155; sizeX = startX + 44; sizeY = startY + 3;
                gui.m_280509_(startX,startY,sizeX,sizeY, color);
            }
            else if (typeInt == 25) {
                // Type 25 uses bars 6 pixels thick. The horizontal bars run from 221 to 259,
                // between the side bars, so the corners don't overlap.
                int color = FastColor.ARGB32.m_13660_(255, 255, 255, 255);
                startX = 215; startY = 108; sizeX = startX + 6; sizeY = startY + 50;
                gui.m_280509_(startX,startY,sizeX,sizeY, color);
                startX = 221; startY = 108; sizeX = startX + 38; sizeY = startY + 6;
                gui.m_280509_(startX,startY,sizeX,sizeY, color);
                startX = 259; startY = 108; sizeX = startX + 6; sizeY = startY + 50;
                gui.m_280509_(startX,startY,sizeX,sizeY, color);
                startX = 221; startY = 152; sizeX = startX + 38; sizeY = startY + 6;
                gui.m_280509_(startX,startY,sizeX,sizeY, color);
            }
            else if (typeInt == 26) {

                // Type 26 draws a 2-pixel white border, then a 1-pixel grey ring just inside it.
                // The grey is set through color, and the shader tint still multiplies it.
                int color = FastColor.ARGB32.m_13660_(255, 255, 255, 255);
                startX = 215; startY = 108; sizeX = startX + 2; sizeY = startY + 50;
                gui.m_280509_(startX,startY,sizeX,sizeY, color);
                startX = 217; startY = 108; sizeX = startX + 46; sizeY = startY + 2;
                gui.m_280509_(startX,startY,sizeX,sizeY, color);
                startX = 263; startY = 108; sizeX = startX + 2; sizeY = startY + 50;
                gui.m_280509_(startX,startY,sizeX,sizeY, color);
                startX = 217; startY = 156; sizeX = startX + 46; sizeY = startY + 2;
                gui.m_280509_(startX,startY,sizeX,sizeY, color);

                color = FastColor.ARGB32.m_13660_(255, 170, 170, 170);
                startX = 217; startY = 110; sizeX = startX + 1; sizeY = startY + 46;
                gui.m_280509_(startX,startY,sizeX,sizeY, color);
                startX = 218; startY = 110; sizeX = startX + 44; sizeY = startY + 1;
                gui.m_280509_(startX,startY,sizeX,sizeY, color);
                startX = 262; startY = 110; sizeX = startX + 1; sizeY = startY + 46;
                gui.m_280509_(startX,startY,sizeX,sizeY, color);
                startX = 218; startY = 155; sizeX = startX + 44; sizeY = startY + 1;
                gui.m_280509_(startX,startY,sizeX,sizeY, color);

            }
            // This pop removes the frame factor. The posxInt, posyInt and scaleInt transform from
            // the earlier push stays active for the second frame.
            matrixStackIn.m_85849_();


            //Player model
            RenderSystem.enableBlend();
            // The player model is drawn only when index 14 of RpgModConfig.PLAYER_HUD_HEAD_HOLDER
            // is 0. It sits above the first frame and below the second.
            if (RpgModConfig.PLAYER_HUD_HEAD_HOLDER[14].get() == 0) {
                // The colour is reset to white so the frame tint does not darken or fade the
                // model.
                RenderSystem.setShaderColor(1f, 1f, 1f, 1f);
                // The model's position is 276 plus headposxInt and 161 plus headposyInt, because
                // 36 plus 240 is 276 and 34 plus 127 is 161. renderEntityInInventory receives no
                // pose from this method, so posxInt, posyInt and scaleInt don't move it.
                renderEntityInInventory(
                        36 + headposxInt + 240, 34 + headposyInt + 127, headscaleInt,
                        -40, 10, minecraft.f_91074_
                );
            }
            RenderSystem.enableBlend();
            // The second frame has its own colour and opacity, so it can be drawn over the model
            // in a different tint than the first frame.
            RenderSystem.setShaderColor(frame2RedColorInt / 255f, frame2GreenColorInt / 255f, frame2BlueColorInt / 255f, frame2OpacityInt/255f);
            matrixStackIn.m_85836_();
            circle1 = new ResourceLocation("healthbarplus", "textures/gui/hud/kor_keret/medium_circle/medium_circle_1.png");
            RenderSystem.setShaderTexture(0, circle1);
            // Every local is reset to the same defaults as for the first frame, because they still
            // hold typeInt's choices. Without the reset, an unmatched type2Int would redraw the
            // first frame's region.
            scale = 0.85f;
            posx = 0;
            posy = 0;
            startX = 0;
            startY = 0;
            sizeX = 66;
            sizeY = 66;
            circle = null;
            // This table repeats typeInt's table value for value, so both frames draw the same
            // shape for the same number. A new type must be added to both chains.
            if (type2Int == 1) {
                posx = -2;
                posy = -8;
                startX = 69;
                startY = 0;
                sizeX = 72;
                sizeY = 89;
            } else if (type2Int == 2) {
                posx = -9;
                posy = -8;
                startX = 144;
                startY = 0;
                sizeX = 82;
                sizeY = 87;
            } else if (type2Int == 3) {
                circle = new ResourceLocation("healthbarplus", "textures/gui/hud/kor_keret/medium_circle/medium_circle_2.png");
                RenderSystem.setShaderTexture(0, circle);
                posx = -15;
                posy = -15;
                startX = 0;
                startY = 0;
                sizeX = 89;
                sizeY = 108;
            } else if (type2Int == 4) {
                circle = new ResourceLocation("healthbarplus", "textures/gui/hud/kor_keret/medium_circle/medium_circle_2.png");
                RenderSystem.setShaderTexture(0, circle);
                posx = -11;
                posy = -18;
                scale = 0.85f;
                startX = 94;
                startY = 0;
                sizeX = 103;
                sizeY = 112;
            } else if (type2Int == 5) {
                circle = new ResourceLocation("healthbarplus", "textures/gui/hud/kor_keret/medium_circle/medium_circle_3.png");
                RenderSystem.setShaderTexture(0, circle);
                posx = -13;
                posy = -15;
                scale = 0.85f;
                startX = 0;
                startY = 0;
                sizeX = 88;
                sizeY = 114;
            } else if (type2Int == 6) {
                circle = new ResourceLocation("healthbarplus", "textures/gui/hud/kor_keret/medium_circle/medium_circle_3.png");
                RenderSystem.setShaderTexture(0, circle);
                posx = -17;
                posy = -15;
                scale = 0.85f;
                startX = 93;
                startY = 0;
                sizeX = 87;
                sizeY = 90;
            } else if (type2Int == 7) {
                circle = new ResourceLocation("healthbarplus", "textures/gui/hud/kor_keret/medium_circle/medium_circle_extra_layer_1.png");
                RenderSystem.setShaderTexture(0, circle);
                posx = -10;
                posy = -10;
                scale = 0.80f;
                startX = 0;
                startY = 0;
                sizeX = 126;
                sizeY = 139;
            } else if (type2Int == 8) {
                circle = new ResourceLocation("healthbarplus", "textures/gui/hud/kor_keret/medium_circle/medium_circle_extra_layer_2.png");
                RenderSystem.setShaderTexture(0, circle);
                posx = -32;
                posy = -18;
                scale = 0.85f;
                startX = 0;
                startY = 0;
                sizeX = 133;
                sizeY = 149;
            } else if (type2Int == 9) {
                circle = new ResourceLocation("healthbarplus", "textures/gui/hud/kor_keret/medium_circle/medium_circle_extra_layer_3.png");
                RenderSystem.setShaderTexture(0, circle);
                posx = -44;
                posy = -24;
                scale = 0.88f;
                startX = 0;
                startY = 0;
                sizeX = 144;
                sizeY = 159;
            }

            else if (type2Int == 10) {
                circle = new ResourceLocation("healthbarplus", "textures/gui/hud/kor_keret/large_circle/large_circle_1.png");
                RenderSystem.setShaderTexture(0, circle);
                posx = 362;
                posy = 164;
                scale = 0.326f;
                startX = 0;
                startY = 0;
                sizeX = 256;
                sizeY = 256;
            }
            else if (type2Int == 11) {
                circle = new ResourceLocation("healthbarplus", "textures/gui/hud/kor_keret/large_circle/large_circle_2.png");
                RenderSystem.setShaderTexture(0, circle);
                posx = 370;
                posy = 169;
                scale = 0.322f;
                startX = 0;
                startY = 0;
                sizeX = 256;
                sizeY = 256;
            }
            else if (type2Int == 12) {
                circle = new ResourceLocation("healthbarplus", "textures/gui/hud/kor_keret/large_circle/large_circle_3.png");
                RenderSystem.setShaderTexture(0, circle);
                posx = 311;
                posy = 137;
                scale = 0.35f;
                startX = 0;
                startY = 0;
                sizeX = 256;
                sizeY = 256;
            }
            else if (type2Int == 13) {
                circle = new ResourceLocation("healthbarplus", "textures/gui/hud/kor_keret/large_circle/extra/extra_layer_3.png");
                RenderSystem.setShaderTexture(0, circle);
                posx = 385;
                posy = 145;
                scale = 0.32f;
                startX = 0;
                startY = 0;
                sizeX = 256;
                sizeY = 256;
            }
            else if (type2Int == 14) {
                circle = new ResourceLocation("healthbarplus", "textures/gui/hud/kor_keret/large_circle/extra/large_circle_extra_layer_1.png");
                RenderSystem.setShaderTexture(0, circle);
                posx = 352;
                posy = 158;
                scale = 0.33f;
                startX = 0;
                startY = 0;
                sizeX = 256;
                sizeY = 256;
            }
            else if (type2Int == 15) {
                circle = new ResourceLocation("healthbarplus", "textures/gui/hud/kor_keret/large_circle/extra/large_circle_extra_layer_2.png");
                RenderSystem.setShaderTexture(0, circle);
                posx = 353;
                posy = 158;
                scale = 0.33f;
                startX = 0;
                startY = 0;
                sizeX = 256;
                sizeY = 256;
            }
            else if (type2Int == 16) {
                circle = new ResourceLocation("healthbarplus", "textures/gui/hud/kor_keret/large_circle/extra/large_circle_extra_layer_3.png");
                RenderSystem.setShaderTexture(0, circle);
                posx = 166;
                posy = 58;
                scale = 0.45f;
                startX = 0;
                startY = 0;
                sizeX = 256;
                sizeY = 256;
            }
            else if (type2Int == 17) {
                circle = new ResourceLocation("healthbarplus", "textures/gui/hud/kor_keret/large_circle/extra/large_circle_extra_layer_4.png");
                RenderSystem.setShaderTexture(0, circle);
                posx = 163;
                posy = 43;
                scale = 0.45f;
                startX = 0;
                startY = 0;
                sizeX = 256;
                sizeY = 256;
            }
            else if (type2Int == 18) {
                circle = new ResourceLocation("healthbarplus", "textures/gui/hud/kor_keret/large_circle/extra/large_circle_extra_layer_5.png");
                RenderSystem.setShaderTexture(0, circle);
                posx = 215;
                posy = 70;
                scale = 0.41f;
                startX = 0;
                startY = 0;
                sizeX = 256;
                sizeY = 256;
            }
            else if (type2Int == 19) {
                circle = new ResourceLocation("healthbarplus", "textures/gui/hud/kor_keret/large_circle/extra/large_circle_extra_layer_6.png");
                RenderSystem.setShaderTexture(0, circle);
                posx = 313;
                posy = 132;
                scale = 0.35f;
                startX = 0;
                startY = 0;
                sizeX = 256;
                sizeY = 256;
            }
            else if (type2Int == 20) {
                circle = new ResourceLocation("healthbarplus", "textures/gui/hud/kor_keret/large_circle/extra/large_circle_extra_layer_7.png");
                RenderSystem.setShaderTexture(0, circle);
                posx = 306;
                posy = 128;
                scale = 0.35f;
                startX = 0;
                startY = 0;
                sizeX = 256;
                sizeY = 256;
            }

            else if (type2Int == 27) {
                circle = new ResourceLocation("healthbarplus", "textures/gui/hud/gui.png");
                RenderSystem.setShaderTexture(0, circle);
                posx = 1;
                posy = 1;
                scale = 0.85f;
                startX = 0;
                startY = 0;
                sizeX = 65;
                sizeY = 65;
            }
            else if (type2Int == 28) {
                circle = new ResourceLocation("healthbarplus", "textures/gui/hud/gui.png");
                RenderSystem.setShaderTexture(0, circle);
                posx = -1;
                posy = 2;
                scale = 0.85f;
                startX = 66;
                startY = 0;
                sizeX = 68;
                sizeY = 64;
            }
            else if (type2Int == 29) {
                circle = new ResourceLocation("healthbarplus", "textures/gui/hud/gui.png");
                RenderSystem.setShaderTexture(0, circle);
                posx = 0;
                posy = -1;
                scale = 0.85f;
                startX = 135;
                startY = 0;
                sizeX = 67;
                sizeY = 68;
            }
            else if (type2Int == 30) {
                circle = new ResourceLocation("healthbarplus", "textures/gui/hud/gui.png");
                RenderSystem.setShaderTexture(0, circle);
                posx = 3;
                posy = 2;
                scale = 0.845f;
                startX = 0;
                startY = 69;
                sizeX = 64;
                sizeY = 75;
            }
            // As with the first frame, only 21 to 26 skip the scaled texture draw.
            if (type2Int < 21 || type2Int > 26) {
                matrixStackIn.m_85841_(scale, scale, 1);
                if (circle != null) {
                    // The draw uses the same 249, 123 origin as the first frame, so equal type
                    // numbers draw in exactly the same place.
                    gui.m_280218_(circle, 249 + posx, 123 + posy, startX, startY, sizeX, sizeY);
                }
                else gui.m_280218_(circle1, 249 + posx, 123 + posy, startX, startY, sizeX, sizeY);
            }

            // These rectangles take the second frame's tint. With partial opacity they blend over
            // the model and the first frame.
            if (type2Int == 21) {
                int color = FastColor.ARGB32.m_13660_(255, 255, 255, 255);
                startX = 215; startY = 108; sizeX = startX + 50; sizeY = startY + 50;
                gui.m_280509_(startX,startY,sizeX,sizeY, color);
            }
            else if (type2Int == 22) {
                int color = FastColor.ARGB32.m_13660_(255, 255, 255, 255);
                startX = 217; startY = 110; sizeX = startX + 46; sizeY = startY + 46;
                gui.m_280509_(startX,startY,sizeX,sizeY, color);
            }
            else if (type2Int == 23) {
                int color = FastColor.ARGB32.m_13660_(255, 255, 255, 255);
                startX = 215; startY = 108; sizeX = startX + 3; sizeY = startY + 50;
                gui.m_280509_(startX,startY,sizeX,sizeY, color);
                startX = 215; startY = 108; sizeX = startX + 50; sizeY = startY + 3;
                gui.m_280509_(startX,startY,sizeX,sizeY, color);
                startX = 262; startY = 108; sizeX = startX + 3; sizeY = startY + 50;
                gui.m_280509_(startX,startY,sizeX,sizeY, color);
                startX = 215; startY = 155; sizeX = startX + 50; sizeY = startY + 3;
                gui.m_280509_(startX,startY,sizeX,sizeY, color);
            }
            else if (type2Int == 24) {
                int color = FastColor.ARGB32.m_13660_(255, 255, 255, 255);
                startX = 215; startY = 108; sizeX = startX + 3; sizeY = startY + 50;
                gui.m_280509_(startX,startY,sizeX,sizeY, color);
                startX = 218; startY = 108; sizeX = startX + 44; sizeY = startY + 3;
                gui.m_280509_(startX,startY,sizeX,sizeY, color);
                startX = 262; startY = 108; sizeX = startX + 3; sizeY = startY + 50;
                gui.m_280509_(startX,startY,sizeX,sizeY, color);
                startX = 218; startY = 155; sizeX = startX + 44; sizeY = startY + 3;
                gui.m_280509_(startX,startY,sizeX,sizeY, color);
            }
            else if (type2Int == 25) {
                int color = FastColor.ARGB32.m_13660_(255, 255, 255, 255);
                startX = 215; startY = 108; sizeX = startX + 6; sizeY = startY + 50;
                gui.m_280509_(startX,startY,sizeX,sizeY, color);
                startX = 221; startY = 108; sizeX = startX + 38; sizeY = startY + 6;
                gui.m_280509_(startX,startY,sizeX,sizeY, color);
                startX = 259; startY = 108; sizeX = startX + 6; sizeY = startY + 50;
                gui.m_280509_(startX,startY,sizeX,sizeY, color);
                startX = 221; startY = 152; sizeX = startX + 38; sizeY = startY + 6;
                gui.m_280509_(startX,startY,sizeX,sizeY, color);
            }
            else if (type2Int == 26) {

                // Type 26 repeats the first frame's two-ring outline. The grey inner ring is still
                // multiplied by the second frame's tint.
                int color = FastColor.ARGB32.m_13660_(255, 255, 255, 255);
                startX = 215; startY = 108; sizeX = startX + 2; sizeY = startY + 50;
                gui.m_280509_(startX,startY,sizeX,sizeY, color);
                startX = 217; startY = 108; sizeX = startX + 46; sizeY = startY + 2;
                gui.m_280509_(startX,startY,sizeX,sizeY, color);
                startX = 263; startY = 108; sizeX = startX + 2; sizeY = startY + 50;
                gui.m_280509_(startX,startY,sizeX,sizeY, color);
                startX = 217; startY = 156; sizeX = startX + 46; sizeY = startY + 2;
                gui.m_280509_(startX,startY,sizeX,sizeY, color);

                color = FastColor.ARGB32.m_13660_(255, 170, 170, 170);
                startX = 217; startY = 110; sizeX = startX + 1; sizeY = startY + 46;
                gui.m_280509_(startX,startY,sizeX,sizeY, color);
                startX = 218; startY = 110; sizeX = startX + 44; sizeY = startY + 1;
                gui.m_280509_(startX,startY,sizeX,sizeY, color);
                startX = 262; startY = 110; sizeX = startX + 1; sizeY = startY + 46;
                gui.m_280509_(startX,startY,sizeX,sizeY, color);
                startX = 218; startY = 155; sizeX = startX + 44; sizeY = startY + 1;
                gui.m_280509_(startX,startY,sizeX,sizeY, color);

            }
            // After this pop, the next one removes the frame transform and returns to the depth of
            // the first push.
            matrixStackIn.m_85849_();

            matrixStackIn.m_85849_();
            // With layerInt 0 the bar draws last, above every other layer. Values other than 0, 1
            // and 2 never call HpBar.draw.
            if (layerInt == 0) HpBar.draw(minecraft, gui, font);
            // This last pop matches the very first push, leaving the stack as it was when the
            // method began.
            matrixStackIn.m_85849_();
            // This call closes the "expBar" section opened at the top. It is skipped only when an
            // exception is thrown earlier.
            minecraft.m_91307_().m_7238_();
        }
        catch (Exception e) {

        }
    }

    /**
     * Draws f_102808_ of the entity's player model, and f_102809_ when the player shows
     * PlayerModelPart.HAT, at screen position x, y with a uniform scale. mouseX and mouseY set the
     * turn through an atan curve. The entity must be an AbstractClientPlayer, since it is cast
     * below. Otherwise a ClassCastException is thrown, which renderHUD catches.
     */
    public static void renderEntityInInventory(int x, int y, int scale, float mouseX, float mouseY, LivingEntity entity) {
        EntityRenderDispatcher erd = Minecraft.m_91087_().m_91290_();
        AbstractClientPlayer abstractClientPlayer = (AbstractClientPlayer) entity;
        // The renderer returned by m_114382_ is cast to PlayerRenderer, and its model is the one
        // drawn and changed below.
        PlayerRenderer playerRenderer = (PlayerRenderer) erd.m_114382_(abstractClientPlayer);
        PlayerModel<AbstractClientPlayer> playerModel = playerRenderer.m_7200_();
        playerModel.m_8009_(false);
        // f_104207_ is forced true on f_102808_, and on f_102809_ it follows the HAT setting.
        // These writes stay on the renderer's model after this method returns.
        playerModel.f_102808_.f_104207_ = true;
        playerModel.f_102809_.f_104207_ = abstractClientPlayer.m_36170_(PlayerModelPart.HAT);
        // With index 13 at 0, the part's current angles are cut to a quarter, so 0.8 becomes 0.2.
        // The copies into f_102809_ keep the two parts turned together.
        if (RpgModConfig.PLAYER_HUD_HEAD_HOLDER[13].get() == 0) {
            playerModel.f_102808_.f_104203_ = playerModel.f_102808_.f_104203_ * 0.25f;
            playerModel.f_102808_.f_104204_ = playerModel.f_102808_.f_104204_ * 0.25f;
            playerModel.f_102808_.f_104205_ = playerModel.f_102808_.f_104205_ * 0.25f;
            playerModel.f_102809_.f_104203_ = playerModel.f_102808_.f_104203_;
            playerModel.f_102809_.f_104204_ = playerModel.f_102808_.f_104204_;
            playerModel.f_102809_.f_104205_ = playerModel.f_102808_.f_104205_;
        }
        else {
            // With index 13 set to any other value, both parts take the fixed angles 0.05, -0.3
            // and 0, whatever they held before.
            playerModel.f_102808_.f_104203_ = 0.05f;
            playerModel.f_102808_.f_104204_ = -0.3f;
            playerModel.f_102808_.f_104205_ = 0f;
            playerModel.f_102809_.f_104203_ = 0.05f;
            playerModel.f_102809_.f_104204_ = -0.3f;
            playerModel.f_102809_.f_104205_ = 0f;
        }

        // The atan of the passed offset divided by 40 gives a bounded angle, so any offset size
        // still gives a limited turn. With the call's -40 and 10, yawAngle is atan(-1), about
        // -0.785, and pitchAngle is atan(0.25), about 0.245.
        float yawAngle = (float) Math.atan(mouseX / 40.0F);
        float pitchAngle = (float) Math.atan(mouseY / 40.0F);

        PoseStack modelViewStack = RenderSystem.getModelViewStack();
        modelViewStack.m_85836_();
        // The model-view stack is a global of RenderSystem. This push, and the
        // applyModelViewMatrix after it, are undone by the pop and second applyModelViewMatrix at
        // the end. Leaving either out would shift everything rendered later.
        modelViewStack.m_85837_(x, y, 1050.0D);
        modelViewStack.m_85841_(1.0F, 1.0F, -1.0F);
        RenderSystem.applyModelViewMatrix();

        // A fresh PoseStack is used, so no transform from GuiGraphics reaches the model. Its only
        // transforms are the 1000 offset, the scale and the rotation below.
        PoseStack poseStack = new PoseStack();
        poseStack.m_85837_(0.0D, 0.0D, 1000.0D);
        // The scale argument is applied unchanged on all three axes, so a headscaleInt of 30 makes
        // each model unit 30 units on screen.
        poseStack.m_85841_(scale, scale, scale);
        // A rotation built from 0 is combined with quaternionf1, so the pose gets only the tilt
        // from pitchAngle.
        Quaternionf quaternionf = Axis.f_252403_.m_252977_(0.0F);
        // The X-axis tilt is pitchAngle * 20. With pitchAngle about 0.245 that is about 4.9 before
        // m_252977_ converts it.
        Quaternionf quaternionf1 = Axis.f_252529_.m_252977_(pitchAngle * 20.0F);
        quaternionf.mul(quaternionf1);
        poseStack.m_252781_(quaternionf);

        float savedBodyYaw = entity.f_20883_;
        // Yaw and pitch are read through m_146908_ and m_146909_ and written back through
        // m_146922_ and m_146926_, so each getter must stay paired with its setter.
        float savedYaw = entity.m_146908_();
        float savedPitch = entity.m_146909_();
        float savedPreviousHeadYaw = entity.f_20886_;
        float savedHeadYaw = entity.f_20885_;
        // The entity's rotation fields are overwritten only for this draw and put back after
        // m_109911_ below. Any new field changed here must be saved like the five saved values
        // first and restored in the same way, or the in-world player keeps the HUD pose.
        entity.f_20883_ = 180.0F + yawAngle * 20.0F;
        // The yaw becomes 180 + yawAngle * 40. With yawAngle about -0.785 that is about 148.6.
        // Body yaw uses yawAngle * 20, about 164.3, and the head fields then copy the new yaw.
        entity.m_146922_(180.0F + yawAngle * 40.0F);
        // The pitch becomes -pitchAngle * 20. With pitchAngle about 0.245, that is about -4.9.
        entity.m_146926_(-pitchAngle * 20.0F);
        entity.f_20885_ = entity.m_146908_();
        entity.f_20886_ = entity.m_146908_();
        // This Lighting call is paired with Lighting.m_84931_ at the end, which runs after the
        // model-view matrix is restored.
        Lighting.m_166384_();
        // For a rotation quaternion, conjugate() in JOML gives the inverse rotation. It changes
        // quaternionf1 in place before the result is handed to m_252923_.
        quaternionf1.conjugate();
        erd.m_252923_(quaternionf1);
        // m_114468_ is set to false for this draw and back to true after m_109911_, and the two
        // calls must stay paired.
        erd.m_114468_(false);
        MultiBufferSource.BufferSource bufferSource = Minecraft.m_91087_().m_91269_().m_110104_();
        RenderSystem.runAsFancy(() -> {
            // Both parts use the same render type built from the player's texture from m_5478_,
            // the same packed light value and OverlayTexture.f_118083_, so they draw together in
            // one pass.
            playerModel.f_102808_.m_104301_(poseStack, bufferSource.m_6299_(RenderType.m_110452_(playerRenderer.m_5478_(abstractClientPlayer))), 15728880, OverlayTexture.f_118083_);
            // HAT is checked again at draw time, matching the visibility flag set on f_102809_
            // above.
            if (abstractClientPlayer.m_36170_(PlayerModelPart.HAT)) {
                playerModel.f_102809_.m_104301_(poseStack, bufferSource.m_6299_(RenderType.m_110452_(playerRenderer.m_5478_(abstractClientPlayer))), 15728880, OverlayTexture.f_118083_);
            }
        });
        bufferSource.m_109911_();
        erd.m_114468_(true);
        // Restores the values saved before the pose override. savedHeadYaw goes back into f_20885_
        // and savedPreviousHeadYaw into f_20886_, matching the fields they were read from, so the
        // two must stay paired.
        entity.f_20883_ = savedBodyYaw;
        entity.m_146922_(savedYaw);
        entity.m_146926_(savedPitch);
        entity.f_20885_ = savedHeadYaw;
        entity.f_20886_ = savedPreviousHeadYaw;
        // This pop matches the push on the global model-view stack, and the applyModelViewMatrix
        // after it reloads the restored matrix.
        modelViewStack.m_85849_();
        RenderSystem.applyModelViewMatrix();
        Lighting.m_84931_();

    }

}
