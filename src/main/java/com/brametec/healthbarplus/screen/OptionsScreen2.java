/*
 * Shows a settings panel for the player health bar. It holds eighteen sliders in three groups and
 * a toggle button, drawn over a textured background with side tabs and page arrows. The sliders
 * start from the PlayerHpBarData fields. setData copies slider values back into those fields, and
 * setConfig writes the fields into ConfigHolder.CLIENT.PLAYER_HP_BAR. Closing, the options key,
 * each tab and each arrow all call setConfig before leaving, so the config gets the current fields
 * before the next screen opens.
 */
package com.brametec.healthbarplus.screen;

import com.brametec.healthbarplus.normalbutton.Button;
import com.brametec.healthbarplus.setup.Helper;
import com.brametec.healthbarplus.setup.KeyHandler;
import com.brametec.healthbarplus.setup.PlayerHpBarData;
import com.brametec.healthbarplus.setup.configs.ConfigHolder;
import com.brametec.healthbarplus.setup.configs.RpgModConfig;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class OptionsScreen2 extends Screen {

    /**
     * Pixel size of the background panel and of the texture region at (0,0) it is cut from. The
     * panel's top-left corner is the screen centre minus half of these, and render and the click
     * handler place every tab and arrow relative to that corner.
     */
    public int screenSizeX = 238;
    public int screenSizeY = 184;

    /**
     * Upper bounds for both frame type sliders and for the hp type slider; each of those sliders
     * starts its range at 0.
     */
    private int maxCircleType = 33;
    private int maxHpType = 11;

    /**
     * These are static, so all instances share one set of widgets. Each init overwrites them, and
     * setData reads whatever the most recent init stored, which means setData needs init to have
     * run at least once.
     */
    private static NewForgeSlider type;
    private static NewForgeSlider posx;
    private static NewForgeSlider posy;
    private static NewForgeSlider scale;

    private static NewForgeSlider frameRedColor;
    private static NewForgeSlider frameGreenColor;
    private static NewForgeSlider frameBlueColor;
    private static NewForgeSlider frameOpacity;

    private static NewForgeSlider hpType;
    private static NewForgeSlider hpRedColor;
    private static NewForgeSlider hpGreenColor;
    private static NewForgeSlider hpBlueColor;
    private static NewForgeSlider hpOpacity;

    private static NewForgeSlider type2;
    private static NewForgeSlider frame2GreenColor;
    private static NewForgeSlider frame2RedColor;
    private static NewForgeSlider frame2BlueColor;
    private static NewForgeSlider frame2Opacity;

    /**
     * A single texture sheet holds the panel background, the tab shapes, the small tab icons and
     * both arrow states; render picks each one by its u/v offsets.
     */
    public static final ResourceLocation STAT_GUI = new ResourceLocation("healthbarplus", "textures/gui/gui_page_version.png");

    public OptionsScreen2() {
        // The title is a translation key, so the shown text comes from the language files.
        super(Component.m_237115_("gui.healthbarplus.options"));
    }

    /**
     * Widgets are laid out from the current screen size in two columns, at centerX-110 and
     * centerX+9, each 100 wide and 13 tall. Rows step 13 pixels within a group, with a 17 pixel
     * gap between groups. Each slider starts at the matching PlayerHpBarData field.
     */
    protected void m_7856_() {
        // The button is as wide as its translated label plus 10 pixels of padding, so longer
        // translations widen it. Pressing it runs toggleHud.
        m_142416_(new Button(f_96543_ / 2 - 110, (f_96544_ / 2) - 85, 10 + this.f_96547_.m_92852_(Component.m_237115_("gui.healthbarplus.toggle_bar")), 20,
                (Component.m_237115_("gui.healthbarplus.toggle_bar")), h -> toggleHud(h)));

        //BAR1
        this.type = this.m_142416_(new NewForgeSlider(this.f_96543_ / 2 - 110, (this.f_96544_ / 2) - 65, 100, 13, Component.m_237115_("gui.healthbarplus.type"), Component.m_237113_(""), 0, maxCircleType, PlayerHpBarData.typeInt, true));//33
        // The position ranges are centred on the current value and recomputed on each init. For
        // example, posxInt 50 gives -50 to 150, and if posxInt later becomes 150 the next init
        // gives 50 to 250.
        this.posx = this.m_142416_(new NewForgeSlider(this.f_96543_ / 2 - 110, (this.f_96544_ / 2) - 52, 100, 13, Component.m_237115_("gui.healthbarplus.posx"), Component.m_237113_(""), (double) PlayerHpBarData.posxInt - 100, (double) PlayerHpBarData.posxInt + 100, PlayerHpBarData.posxInt, true));
        this.posy = this.m_142416_(new NewForgeSlider(this.f_96543_ / 2 + 9, (this.f_96544_ / 2) - 52, 100, 13, Component.m_237115_("gui.healthbarplus.posy"),Component.m_237113_(""), (double) PlayerHpBarData.posyInt - 100, (double) PlayerHpBarData.posyInt + 100, PlayerHpBarData.posyInt, true));
        // Scale runs from 0 to 200, independent of the stored value.
        this.scale = this.m_142416_(new NewForgeSlider(this.f_96543_ / 2 + 9, (this.f_96544_ / 2) - 65, 100, 13, Component.m_237115_("gui.healthbarplus.scale"), Component.m_237113_(""), 0, 200, PlayerHpBarData.scaleInt, true));
        // Each colour channel and opacity slider covers the full byte range 0 to 255.
        this.frameRedColor = this.m_142416_(new NewForgeSlider(this.f_96543_ / 2 - 110, (this.f_96544_ / 2) - 35, 100, 13, Component.m_237115_("gui.healthbarplus.frame_red"), Component.m_237113_(""), 0, 255, PlayerHpBarData.frameRedColorInt, true));
        this.frameGreenColor = this.m_142416_(new NewForgeSlider(this.f_96543_ / 2 + 9, (this.f_96544_ / 2) - 35, 100, 13, Component.m_237115_("gui.healthbarplus.frame_green"),Component.m_237113_(""), 0, 255, PlayerHpBarData.frameGreenColorInt, true));
        this.frameBlueColor = this.m_142416_(new NewForgeSlider(this.f_96543_ / 2 - 110, (this.f_96544_ / 2) - 22, 100, 13, Component.m_237115_("gui.healthbarplus.frame_blue"), Component.m_237113_(""), 0, 255, PlayerHpBarData.frameBlueColorInt, true));
        this.frameOpacity = this.m_142416_(new NewForgeSlider(this.f_96543_ / 2 + 9, (this.f_96544_ / 2) - 22, 100, 13, Component.m_237115_("gui.healthbarplus.player_frame_opacity"), Component.m_237113_(""), 0, 255, PlayerHpBarData.frameOpacityInt, true));

        //BAR2
        this.hpType = this.m_142416_(new NewForgeSlider(this.f_96543_ / 2 - 110, (this.f_96544_ / 2) - 5, 100, 13, Component.m_237115_("gui.healthbarplus.hp_type"), Component.m_237113_(""), 0, maxHpType, PlayerHpBarData.hpTypeInt, true));//11
        // The hp fill colour uses the same 0 to 255 channels as the frame, in the same two-column
        // pattern.
        this.hpRedColor = this.m_142416_(new NewForgeSlider(this.f_96543_ / 2 - 110, (this.f_96544_ / 2) + 8, 100, 13, Component.m_237115_("gui.healthbarplus.hp_red"), Component.m_237113_(""), 0, 255, PlayerHpBarData.hpRedColorInt, true));
        this.hpGreenColor = this.m_142416_(new NewForgeSlider(this.f_96543_ / 2 + 9, (this.f_96544_ / 2) + 8, 100, 13, Component.m_237115_("gui.healthbarplus.hp_green"), Component.m_237113_(""), 0, 255, PlayerHpBarData.hpGreenColorInt, true));
        this.hpBlueColor = this.m_142416_(new NewForgeSlider(this.f_96543_ / 2 - 110, (this.f_96544_ / 2) + 21, 100, 13, Component.m_237115_("gui.healthbarplus.hp_blue"), Component.m_237113_(""), 0, 255, PlayerHpBarData.hpBlueColorInt, true));
        this.hpOpacity = this.m_142416_(new NewForgeSlider(this.f_96543_ / 2 + 9, (this.f_96544_ / 2) + 21, 100, 13, Component.m_237115_("gui.healthbarplus.player_hp_opacity"), Component.m_237113_(""), 0, 255, PlayerHpBarData.hpOpacityInt, true));

        //BAR3
        this.type2 = this.m_142416_(new NewForgeSlider(this.f_96543_ / 2 - 110, (this.f_96544_ / 2) + 38, 100, 13, Component.m_237115_("gui.healthbarplus.type2"), Component.m_237113_(""), 0, maxCircleType, PlayerHpBarData.type2Int, true));//33
        // The second frame's colour sliders mirror the first frame's layout, 73 pixels further
        // down.
        this.frame2RedColor = this.m_142416_(new NewForgeSlider(this.f_96543_ / 2 - 110, (this.f_96544_ / 2) + 51, 100, 13, Component.m_237115_("gui.healthbarplus.frame2_red"), Component.m_237113_(""), 0, 255, PlayerHpBarData.frame2RedColorInt, true));
        this.frame2GreenColor = this.m_142416_(new NewForgeSlider(this.f_96543_ / 2 + 9, (this.f_96544_ / 2) + 51, 100, 13, Component.m_237115_("gui.healthbarplus.frame2_green"), Component.m_237113_(""), 0, 255, PlayerHpBarData.frame2GreenColorInt, true));
        this.frame2BlueColor = this.m_142416_(new NewForgeSlider(this.f_96543_ / 2 - 110, (this.f_96544_ / 2) + 64, 100, 13, Component.m_237115_("gui.healthbarplus.frame2_blue"), Component.m_237113_(""), 0, 255, PlayerHpBarData.frame2BlueColorInt, true));
        this.frame2Opacity = this.m_142416_(new NewForgeSlider(this.f_96543_ / 2 + 9, (this.f_96544_ / 2) + 64, 100, 13, Component.m_237115_("gui.healthbarplus.player_frame2_opacity"), Component.m_237113_(""), 0, 255, PlayerHpBarData.frame2OpacityInt, true));
    }

    /**
     * Each field goes to a fixed config index: 0 to 3 for type, position and scale, 5 to 8 for
     * frame colour and opacity, and 9 to 12 for the hp colour. The values come from
     * PlayerHpBarData, not from the sliders, so slider moves reach the config only after something
     * copies them into those fields, as setData does.
     */
    public static void setConfig() {

        ConfigHolder.CLIENT.PLAYER_HP_BAR[0].set(PlayerHpBarData.typeInt); //type
        ConfigHolder.CLIENT.PLAYER_HP_BAR[1].set(PlayerHpBarData.posxInt); //posx
        ConfigHolder.CLIENT.PLAYER_HP_BAR[2].set(PlayerHpBarData.posyInt); //posy
        ConfigHolder.CLIENT.PLAYER_HP_BAR[3].set(PlayerHpBarData.scaleInt); //scale
        ConfigHolder.CLIENT.PLAYER_HP_BAR[5].set(PlayerHpBarData.frameRedColorInt);
        ConfigHolder.CLIENT.PLAYER_HP_BAR[6].set(PlayerHpBarData.frameGreenColorInt);
        ConfigHolder.CLIENT.PLAYER_HP_BAR[7].set(PlayerHpBarData.frameBlueColorInt);
        ConfigHolder.CLIENT.PLAYER_HP_BAR[8].set(PlayerHpBarData.frameOpacityInt);
        ConfigHolder.CLIENT.PLAYER_HP_BAR[9].set(PlayerHpBarData.hpRedColorInt);
        ConfigHolder.CLIENT.PLAYER_HP_BAR[10].set(PlayerHpBarData.hpGreenColorInt);
        ConfigHolder.CLIENT.PLAYER_HP_BAR[11].set(PlayerHpBarData.hpBlueColorInt);
        ConfigHolder.CLIENT.PLAYER_HP_BAR[12].set(PlayerHpBarData.hpOpacityInt);

        // The hp type sits at index 23, and the second frame's type, colour and opacity sit at
        // indexes 27 to 31.
        ConfigHolder.CLIENT.PLAYER_HP_BAR[23].set(PlayerHpBarData.hpTypeInt);
        ConfigHolder.CLIENT.PLAYER_HP_BAR[27].set(PlayerHpBarData.type2Int);
        ConfigHolder.CLIENT.PLAYER_HP_BAR[28].set(PlayerHpBarData.frame2RedColorInt);
        ConfigHolder.CLIENT.PLAYER_HP_BAR[29].set(PlayerHpBarData.frame2GreenColorInt);
        ConfigHolder.CLIENT.PLAYER_HP_BAR[30].set(PlayerHpBarData.frame2BlueColorInt);
        ConfigHolder.CLIENT.PLAYER_HP_BAR[31].set(PlayerHpBarData.frame2OpacityInt);
    }

    @Override
    public void m_7379_() {
        // Saving before the super call means a close by Escape, or by the options key below, still
        // writes the current fields to the config.
        setConfig();
        super.m_7379_();
    }

    /**
     * Index 21 flips between 0 and 1: a stored 0 becomes 1, and any other value, 1 or even 5,
     * becomes 0. It is read from RpgModConfig but written through ConfigHolder.CLIENT.
     */
    private void toggleHud(Button h) {
        if (RpgModConfig.PLAYER_HP_BAR[21].get() == 0) {
            ConfigHolder.CLIENT.PLAYER_HP_BAR[21].set(1);
        } else {
            ConfigHolder.CLIENT.PLAYER_HP_BAR[21].set(0);
        }
    }

    /**
     * Draw order sets the layering. Three inactive tabs are drawn first, then the background, then
     * the active tab, then the arrows, and finally the widgets through super.
     */
    @Override
    public void m_88315_(GuiGraphics gui, int x, int y, float delta) {
        // These are half the width and height, the screen centre; every panel offset below is
        // relative to the centre minus half of the 238x184 panel.
        int centerY = f_96544_ / 2;
        int centerX = f_96543_ / 2;

        // The push here is paired with the pop before super.m_88315_, so this screen's pose
        // changes do not leak into widget drawing.
        PoseStack matrixStack = gui.m_280168_();
        matrixStack.m_85836_();

        Helper.bind(STAT_GUI);

        // Inactive tabs start at panel x 234 and are 14 wide, so they cover 234 to 248 while the
        // panel ends at 238. Drawn before the background, their first 4 pixels are hidden. With a
        // 480x270 screen the panel's left is 121 and its top is 43, so this tab sits at x 355, y
        // 77.
        gui.m_280218_(STAT_GUI, centerX - (screenSizeX / 2) + 234, centerY - (screenSizeY / 2) + 7 + 27, 0, 215, 14, 27);//control
        gui.m_280218_(STAT_GUI, centerX - (screenSizeX / 2) + 234, centerY - (screenSizeY / 2) + 43, 23, 245, 8, 8);//minicon

        gui.m_280218_(STAT_GUI, centerX - (screenSizeX / 2) + 234, centerY - (screenSizeY / 2) + 7 + 54, 0, 215, 14, 27);//control
        gui.m_280218_(STAT_GUI, centerX - (screenSizeX / 2) + 234, centerY - (screenSizeY / 2) + 43 + 27, 32, 245, 8, 8);//minicon

        gui.m_280218_(STAT_GUI, centerX - (screenSizeX / 2) + 234, centerY - (screenSizeY / 2) + 7 + 81, 0, 215, 14, 27);//control
        gui.m_280218_(STAT_GUI, centerX - (screenSizeX / 2) + 234, centerY - (screenSizeY / 2) + 43 + 54, 41, 245, 8, 8);//minicon

        // The background goes after the inactive tabs so it covers their overlap, but before the
        // active tab.
        gui.m_280218_(STAT_GUI, centerX - (screenSizeX / 2), centerY - (screenSizeY / 2), 0, 0, screenSizeX, screenSizeY);//bg
        // The active tab uses texture row v 187 instead of 215 and is drawn after the background,
        // so it overlaps the panel edge and looks attached.
        gui.m_280218_(STAT_GUI, centerX - (screenSizeX / 2) + 234, centerY - (screenSizeY / 2) + 7, 0, 187, 14, 27);//control
        gui.m_280218_(STAT_GUI, centerX - (screenSizeX / 2) + 234, centerY - (screenSizeY / 2) + 16, 14, 245, 8, 8);//minicon

        //pointer arrow
        Helper.bind(STAT_GUI);
        // Both arrows swap to the row at v 201 while hovered and use v 187 otherwise. The right
        // arrow uses u 26 and the left arrow uses u 15, at x 236 and x -9 relative to the panel.
        if (Helper.isMouseOverArea(x, y, centerX - (screenSizeX / 2) + 236, centerY - (screenSizeY / 2) + 158, 10, 14)) {
            gui.m_280218_(STAT_GUI, centerX - (screenSizeX / 2) + 236, centerY - (screenSizeY / 2) + 158, 26, 201, 10, 14);
        } else {
            gui.m_280218_(STAT_GUI, centerX - (screenSizeX / 2) + 236, centerY - (screenSizeY / 2) + 158, 26, 187, 10, 14);
        }
        if (Helper.isMouseOverArea(x, y, centerX - (screenSizeX / 2) - 9, centerY - (screenSizeY / 2) + 158, 10, 14)) {
            gui.m_280218_(STAT_GUI, centerX - (screenSizeX / 2) - 9, centerY - (screenSizeY / 2) + 158, 15, 201, 10, 14);
        } else {
            gui.m_280218_(STAT_GUI, centerX - (screenSizeX / 2) - 9, centerY - (screenSizeY / 2) + 158, 15, 187, 10, 14);
        }

        matrixStack.m_85849_();
        // Calling super after the pop draws the sliders and button above the panel.
        super.m_88315_(gui, x, y, delta);
    }

    /**
     * The hit boxes repeat the rectangles drawn in render: tabs at panel y 7, 34, 61 and 88, each
     * 14x27, and the arrows at y 158. The else-if chain picks at most one tab, while each arrow is
     * tested on its own. Every screen switch saves first. super still runs on this screen even
     * after a switch, and its result is returned.
     */
    @Override
    public boolean m_6375_(double x, double y, int delta) {

        int centerY = f_96544_ / 2;
        int centerX = f_96543_ / 2;

        if (Helper.isMouseOverArea(x, y, centerX - (screenSizeX / 2) + 234, centerY - (screenSizeY / 2) + 7, 14, 27)) {
            setConfig();
                Minecraft.m_91087_().m_91152_(new OptionsScreen());
        } else if (Helper.isMouseOverArea(x, y, centerX - (screenSizeX / 2) + 234, centerY - (screenSizeY / 2) + 7 + 27, 14, 27)) {
            setConfig();
            Minecraft.m_91087_().m_91152_(new HostileMobScreen());
        } else if (Helper.isMouseOverArea(x, y, centerX - (screenSizeX / 2) + 234, centerY - (screenSizeY / 2) + 7 + 54, 14, 27)) {
            setConfig();
            Minecraft.m_91087_().m_91152_(new PassiveMobScreen());
        } else if (Helper.isMouseOverArea(x, y, centerX - (screenSizeX / 2) + 234, centerY - (screenSizeY / 2) + 7 + 81, 14, 27)) {
            setConfig();
            Minecraft.m_91087_().m_91152_(new NeutralMobScreen());
        }


        if (Helper.isMouseOverArea(x, y, centerX - (screenSizeX / 2) - 9, centerY - (screenSizeY / 2) + 158, 10, 14)) {
            setConfig();
            Minecraft.m_91087_().m_91152_(new OptionsScreen());
        }
        if (Helper.isMouseOverArea(x, y, centerX -(screenSizeX / 2) + 236, centerY - (screenSizeY / 2) + 158, 10, 14)) {
            setConfig();
            Minecraft.m_91087_().m_91152_(new OptionsScreen3());
        }

        return super.m_6375_(x, y, delta);
    }

    @Override
    public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
        // The key bound to OPEN_OPTIONS also closes the screen through m_7379_, which saves the
        // config. Returning true keeps the key from being handled again.
        if (keyCode == KeyHandler.OPEN_OPTIONS.getKey().m_84873_()) {
            m_7379_();
            return true;
        }
        return super.m_7933_(keyCode, scanCode, modifiers);
    }

    /**
     * Returning true marks this screen as pausing, so a singleplayer game pauses while it is open.
     */
    public boolean m_7043_() {
        return true;
    }

    @Override
    public boolean m_7979_(double mouseX, double mouseY, int button, double dragX, double dragY) {
        // Dragging is passed unchanged to the base screen, which forwards it to the widgets such
        // as the sliders.
        return super.m_7979_(mouseX, mouseY, button, dragX, dragY);
    }

    /**
     * Copies each slider's whole-number value into its PlayerHpBarData field; a red frame slider
     * at 128 sets frameRedColorInt to 128. It reads the static sliders, so it uses the widgets
     * from the latest init.
     */
    public static void setData() {
        PlayerHpBarData.typeInt = type.getValueInt();
        PlayerHpBarData.posxInt = posx.getValueInt();
        PlayerHpBarData.posyInt = posy.getValueInt();
        PlayerHpBarData.scaleInt = scale.getValueInt();
        PlayerHpBarData.frameRedColorInt = frameRedColor.getValueInt();
        PlayerHpBarData.frameGreenColorInt = frameGreenColor.getValueInt();
        PlayerHpBarData.frameBlueColorInt = frameBlueColor.getValueInt();
        PlayerHpBarData.frameOpacityInt = frameOpacity.getValueInt();
        PlayerHpBarData.hpTypeInt = hpType.getValueInt();
        PlayerHpBarData.hpRedColorInt = hpRedColor.getValueInt();
        PlayerHpBarData.hpGreenColorInt = hpGreenColor.getValueInt();
        PlayerHpBarData.hpBlueColorInt = hpBlueColor.getValueInt();
        PlayerHpBarData.hpOpacityInt = hpOpacity.getValueInt();
        PlayerHpBarData.type2Int = type2.getValueInt();
        PlayerHpBarData.frame2RedColorInt = frame2RedColor.getValueInt();
        PlayerHpBarData.frame2GreenColorInt = frame2GreenColor.getValueInt();
        PlayerHpBarData.frame2BlueColorInt = frame2BlueColor.getValueInt();
        PlayerHpBarData.frame2OpacityInt = frame2Opacity.getValueInt();
    }
}
