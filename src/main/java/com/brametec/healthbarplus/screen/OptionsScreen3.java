/*
 * Builds a settings panel for the player health bar's background and text. Twelve sliders are
 * seeded from the static fields of PlayerHpBarData, and setData copies their current values back
 * into those fields. setConfig then writes the PlayerHpBarData fields into fixed slots of
 * ConfigHolder.CLIENT.PLAYER_HP_BAR; it runs before every page switch and when the screen closes
 * through m_7379_. Side tabs and a back button are drawn from one texture, and the click handler
 * tests the same rectangles to swap in another options screen. Because the slider fields are
 * static, setData reads the sliders created by the latest m_7856_ call on any instance.
 */
package com.brametec.healthbarplus.screen;

import com.brametec.healthbarplus.setup.Helper;
import com.brametec.healthbarplus.setup.KeyHandler;
import com.brametec.healthbarplus.setup.PlayerHpBarData;
import com.brametec.healthbarplus.setup.configs.ConfigHolder;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class OptionsScreen3 extends Screen {
    /**
     * Panel size in pixels, equal to the texture region drawn as the background. Half of each is
     * subtracted from the center to get the panel's top-left corner, e.g. centerX - 119 and
     * centerY - 92.
     */
    public int screenSizeX = 238;
    public int screenSizeY = 184;
    /**
     * Upper bound of the background-type slider, giving the integer values 0 through 11.
     */
    private int maxBgType = 11;

    /**
     * Static, so every instance shares one set of sliders. They stay null until m_7856_ runs, and
     * setData needs them set.
     */
    private static NewForgeSlider bgRedColor;
    private static NewForgeSlider bgGreenColor;
    private static NewForgeSlider bgBlueColor;
    private static NewForgeSlider bgOpacity;
    private static NewForgeSlider textRedColor;
    private static NewForgeSlider textGreenColor;
    private static NewForgeSlider textBlueColor;
    private static NewForgeSlider textOpacity;
    private static NewForgeSlider bgtype;
    private static NewForgeSlider textposx;
    private static NewForgeSlider textposy;
    private static NewForgeSlider textscale;

    /**
     * Single texture sheet supplying the panel, the tab frames, the tab icons and both states of
     * the back button.
     */
    public static final ResourceLocation STAT_GUI =
            new ResourceLocation("healthbarplus", "textures/gui/gui_page_version.png");


    public OptionsScreen3() {
        super(Component.m_237115_("gui.healthbarplus.options"));
    }

    @Override
    protected void m_7856_() {
        // Sliders sit in two 100-pixel columns starting at centerX - 110 and centerX + 9. Rows are
        // 13 pixels apart, the same as the slider height, so neighbouring rows touch. The
        // background group spans offsets -83 to -57, and the text group starts after a gap at -36.
        // Each slider starts at the value currently held in PlayerHpBarData.
        bgtype = this.m_142416_(new NewForgeSlider(this.f_96543_ / 2 - 110,
                this.f_96544_ / 2 - 83, 100, 13, Component.m_237115_("gui.healthbarplus.bg_type"), Component.m_237113_(""), 0, maxBgType, PlayerHpBarData.bgTypeInt, true));

        bgRedColor = this.m_142416_(new NewForgeSlider(this.f_96543_ / 2 - 110,
                this.f_96544_ / 2 - 70, 100, 13, Component.m_237115_("gui.healthbarplus.bg_red"), Component.m_237113_(""), 0, 255, PlayerHpBarData.bgRedColorInt, true));
        bgGreenColor = this.m_142416_(new NewForgeSlider(this.f_96543_ / 2 + 9,
                this.f_96544_ / 2 - 70, 100, 13, Component.m_237115_("gui.healthbarplus.bg_green"), Component.m_237113_(""), 0, 255, PlayerHpBarData.bgGreenColorInt, true));
        bgBlueColor = this.m_142416_(new NewForgeSlider(this.f_96543_ / 2 - 110,
                this.f_96544_ / 2 - 57, 100, 13, Component.m_237115_("gui.healthbarplus.bg_blue"), Component.m_237113_(""), 0, 255, PlayerHpBarData.bgBlueColorInt, true));
        bgOpacity = this.m_142416_(new NewForgeSlider(this.f_96543_ / 2 + 9,
                this.f_96544_ / 2 - 57, 100, 13, Component.m_237115_("gui.healthbarplus.player_bg_opacity"), Component.m_237113_(""), 0, 255, PlayerHpBarData.bgOpacityInt, true));

        // Text size ranges 0 to 200, unlike the 0 to 255 colour and opacity channels.
        textscale = this.m_142416_(new NewForgeSlider(this.f_96543_ / 2 - 110,
                this.f_96544_ / 2 - 36, 100, 13, Component.m_237115_("gui.healthbarplus.text_size"), Component.m_237113_(""), 0, 200, PlayerHpBarData.textscaleInt, true));
        // Position ranges are recentred on the stored value each time the sliders are built. With
        // textposxInt at 40 the slider spans -60 to 140 and starts in the middle, so one visit can
        // shift the text at most 100 pixels either way.
        textposx = this.m_142416_(new NewForgeSlider(this.f_96543_ / 2 - 110,
                this.f_96544_ / 2 - 23, 100, 13, Component.m_237115_("gui.healthbarplus.text_posx"), Component.m_237113_(""), PlayerHpBarData.textposxInt - 100, PlayerHpBarData.textposxInt + 100, PlayerHpBarData.textposxInt, true));
        textposy = this.m_142416_(new NewForgeSlider(this.f_96543_ / 2 + 9,
                this.f_96544_ / 2 - 23, 100, 13, Component.m_237115_("gui.healthbarplus.text_posy"), Component.m_237113_(""), PlayerHpBarData.textposyInt - 100, PlayerHpBarData.textposyInt + 100, PlayerHpBarData.textposyInt, true));

        textRedColor = this.m_142416_(new NewForgeSlider(this.f_96543_ / 2 - 110,
                this.f_96544_ / 2 - 10, 100, 13, Component.m_237115_("gui.healthbarplus.text_red"), Component.m_237113_(""), 0, 255, PlayerHpBarData.textRedColorInt, true));
        textGreenColor = this.m_142416_(new NewForgeSlider(this.f_96543_ / 2 + 9,
                this.f_96544_ / 2 - 10, 100, 13, Component.m_237115_("gui.healthbarplus.text_green"), Component.m_237113_(""), 0, 255, PlayerHpBarData.textGreenColorInt, true));
        textBlueColor = this.m_142416_(new NewForgeSlider(this.f_96543_ / 2 - 110,
                this.f_96544_ / 2 + 3, 100, 13, Component.m_237115_("gui.healthbarplus.text_blue"), Component.m_237113_(""), 0, 255, PlayerHpBarData.textBlueColorInt, true));
        textOpacity = this.m_142416_(new NewForgeSlider(this.f_96543_ / 2 + 9,
                this.f_96544_ / 2 + 3, 100, 13, Component.m_237115_("gui.healthbarplus.text_opacity"), Component.m_237113_(""), 0, 255, PlayerHpBarData.textOpacityInt, true));

    }

    /**
     * Writes the PlayerHpBarData fields, not the sliders, into the config slots, so slider moves
     * reach the config only after setData has copied them across. Slots 21 and 23 are not written
     * here.
     */
    public static void setConfig() {
        ConfigHolder.CLIENT.PLAYER_HP_BAR[13].set(PlayerHpBarData.bgRedColorInt);
        ConfigHolder.CLIENT.PLAYER_HP_BAR[14].set(PlayerHpBarData.bgGreenColorInt);
        ConfigHolder.CLIENT.PLAYER_HP_BAR[15].set(PlayerHpBarData.bgBlueColorInt);
        ConfigHolder.CLIENT.PLAYER_HP_BAR[16].set(PlayerHpBarData.bgOpacityInt);
        ConfigHolder.CLIENT.PLAYER_HP_BAR[17].set(PlayerHpBarData.textRedColorInt);
        ConfigHolder.CLIENT.PLAYER_HP_BAR[18].set(PlayerHpBarData.textGreenColorInt);
        ConfigHolder.CLIENT.PLAYER_HP_BAR[19].set(PlayerHpBarData.textBlueColorInt);
        ConfigHolder.CLIENT.PLAYER_HP_BAR[20].set(PlayerHpBarData.textOpacityInt);
        ConfigHolder.CLIENT.PLAYER_HP_BAR[22].set(PlayerHpBarData.bgTypeInt);
        ConfigHolder.CLIENT.PLAYER_HP_BAR[24].set(PlayerHpBarData.textposxInt);
        ConfigHolder.CLIENT.PLAYER_HP_BAR[25].set(PlayerHpBarData.textposyInt);
        ConfigHolder.CLIENT.PLAYER_HP_BAR[26].set(PlayerHpBarData.textscaleInt);
    }

    @Override
    public void m_7379_() {
        // Saves to the config before the superclass handles the close, so leaving through this
        // method keeps the stored values.
        setConfig();
        super.m_7379_();
    }

    @Override
    public void m_88315_(GuiGraphics gui, int mouseX, int mouseY, float delta) {

        final int centerY = this.f_96544_ / 2;
        final int centerX = this.f_96543_ / 2;

        final PoseStack matrixStack = gui.m_280168_();
        matrixStack.m_85836_();

        {
            // Inactive tabs are drawn before the background, so the panel covers the 4 pixels
            // where they overlap it (tabs start at x offset 234 of a 238-wide panel). Each tab is
            // 27 pixels tall, stacked at top offsets 34, 61 and 88, with its 8-pixel icon 9 pixels
            // below the tab's top.
            Helper.bind(STAT_GUI);

            //Hostile Mob Button
            gui.m_280218_(STAT_GUI, centerX - screenSizeX / 2 + 234, centerY - screenSizeY / 2 + 7 + 27, 0, 215, 14, 27);
            gui.m_280218_(STAT_GUI, centerX - screenSizeX / 2 + 234, centerY - screenSizeY / 2 + 43, 23, 245, 8, 8);
            //Peaceful Mob Button
            gui.m_280218_(STAT_GUI, centerX - screenSizeX / 2 + 234, centerY - screenSizeY / 2 + 7 + 54, 0, 215, 14, 27);
            gui.m_280218_(STAT_GUI, centerX - screenSizeX / 2 + 234, centerY - screenSizeY / 2 + 43 + 27, 32, 245, 8, 8);
            //Neutral Mob Button
            gui.m_280218_(STAT_GUI, centerX - screenSizeX / 2 + 234, centerY - screenSizeY / 2 + 7 + 81, 0, 215, 14, 27);
            gui.m_280218_(STAT_GUI, centerX - screenSizeX / 2 + 234, centerY - screenSizeY / 2 + 43 + 54, 41, 245, 8, 8);
        }


        {
            //background
            gui.m_280218_(STAT_GUI, centerX - screenSizeX / 2, centerY - screenSizeY / 2, 0, 0, screenSizeX, screenSizeY);
            //Player bg opt button
            gui.m_280218_(STAT_GUI, centerX - screenSizeX / 2 + 234, centerY - screenSizeY / 2 + 7, 0, 187, 14, 27);
            // The player tab uses the frame at v 187 instead of 215 and is drawn after the panel
            // so it sits on top, marking this page as the selected one.
            gui.m_280218_(STAT_GUI, centerX - screenSizeX / 2 + 234, centerY - screenSizeY / 2 + 16, 14, 245, 8, 8);


            //draw back button
            if (Helper.isMouseOverArea(mouseX, mouseY,
                    centerX - screenSizeX / 2 - 9, centerY - screenSizeY / 2 + 158,
                    10, 14)) {
                // The back button sits 9 pixels left of the panel near its bottom, at offset 158.
                // Hovering swaps the 10x14 sprite from v 187 to v 201, using the same rectangle
                // the click handler tests.
                gui.m_280218_(STAT_GUI, centerX - screenSizeX / 2 - 9, centerY - screenSizeY / 2 + 158, 15, 201, 10, 14);
            } else {
                gui.m_280218_(STAT_GUI, centerX - screenSizeX / 2 - 9, centerY - screenSizeY / 2 + 158, 15, 187, 10, 14);
            }


            // Closes the pose-stack pairing before super draws the sliders added in m_7856_, so
            // the widgets appear over the panel.
            matrixStack.m_85849_();

            super.m_88315_(gui, mouseX, mouseY, delta);
        }

    }

    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        final int centerY = this.f_96544_ / 2;
        final int centerX = this.f_96543_ / 2;


        // Tab rectangles repeat the drawn ones at offsets 7, 34, 61 and 88; a click at panel
        // offset (240, 40) falls in the second and opens HostileMobScreen. The chain is exclusive,
        // so one click opens at most one tab, each after saving through setConfig.
        if (Helper.isMouseOverArea(mouseX, mouseY, centerX - screenSizeX / 2 + 234, centerY - screenSizeY / 2 + 7, 14, 27)) {
            setConfig();
            Minecraft.m_91087_().m_91152_(new OptionsScreen());
        } else if (Helper.isMouseOverArea(mouseX, mouseY, centerX - screenSizeX / 2 + 234, centerY - screenSizeY / 2 + 7 + 27, 14, 27)) {
            setConfig();
            Minecraft.m_91087_().m_91152_(new HostileMobScreen());
        } else if (Helper.isMouseOverArea(mouseX, mouseY, centerX - screenSizeX / 2 + 234, centerY - screenSizeY / 2 + 7 + 54, 14, 27)) {
            setConfig();
            Minecraft.m_91087_().m_91152_(new PassiveMobScreen());
        } else if (Helper.isMouseOverArea(mouseX, mouseY, centerX - screenSizeX / 2 + 234, centerY - screenSizeY / 2 + 7 + 81, 14, 27)) {
            setConfig();
            Minecraft.m_91087_().m_91152_(new NeutralMobScreen());
        }

        // Checked apart from the tab chain, but the areas cannot both match: the back button lies
        // left of the panel and the tabs lie right of it.
        if (Helper.isMouseOverArea(mouseX, mouseY,
                centerX - screenSizeX / 2 - 9, centerY - screenSizeY / 2 + 158,
                10, 14)) {

            setConfig();
            Minecraft.m_91087_().m_91152_(new OptionsScreen2());
        }


        // The click is still passed to the superclass even after a screen switch, so the sliders
        // receive it as well.
        return super.m_6375_(mouseX, mouseY, button);
    }


    @Override
    public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
        // Pressing the same key that opens the options closes this screen through m_7379_, which
        // saves the config. Returning true keeps the key from reaching the superclass.
        if (keyCode == KeyHandler.OPEN_OPTIONS.getKey().m_84873_()) {

            this.m_7379_();
            return true;
        }
        return super.m_7933_(keyCode, scanCode, modifiers);
    }


    @Override
    public boolean m_7043_() {
        return true;
    }


    @Override
    public boolean m_7979_(double mouseX, double mouseY, int mouseButton, double dragX, double dragY) {
        // Only delegates; dragging behaviour comes entirely from the superclass.
        return super.m_7979_(mouseX, mouseY, mouseButton, dragX, dragY);
    }


    /**
     * Copies each slider's integer value into the matching PlayerHpBarData field. Call it before
     * setConfig, or slider changes are not saved.
     */
    public static void setData() {
        PlayerHpBarData.bgRedColorInt = bgRedColor.getValueInt();
        PlayerHpBarData.bgGreenColorInt = bgGreenColor.getValueInt();
        PlayerHpBarData.bgBlueColorInt = bgBlueColor.getValueInt();
        PlayerHpBarData.bgOpacityInt = bgOpacity.getValueInt();
        PlayerHpBarData.textRedColorInt = textRedColor.getValueInt();
        PlayerHpBarData.textGreenColorInt = textGreenColor.getValueInt();
        PlayerHpBarData.textBlueColorInt = textBlueColor.getValueInt();
        PlayerHpBarData.textOpacityInt = textOpacity.getValueInt();
        PlayerHpBarData.bgTypeInt = bgtype.getValueInt();
        PlayerHpBarData.textposxInt = textposx.getValueInt();
        PlayerHpBarData.textposyInt = textposy.getValueInt();
        PlayerHpBarData.textscaleInt = textscale.getValueInt();


    }

}
