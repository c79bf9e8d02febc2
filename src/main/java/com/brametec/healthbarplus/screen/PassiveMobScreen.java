/*
 * Builds a settings page for the passive-mob health bar: a panel of sliders and toggle buttons
 * placed around the screen centre, plus side tabs and a next-page arrow drawn from one texture.
 * Widgets take their starting values from the static fields of PassiveMobData. The opacity buttons
 * change PassiveMobData directly, while setData copies slider positions into it. setConfig writes
 * PassiveMobData into the ConfigHolder.CLIENT entries; it runs before every page switch and in
 * m_7379_, so the stored config reflects whatever PassiveMobData held at that moment.
 */
package com.brametec.healthbarplus.screen;

import com.brametec.healthbarplus.normalbutton.Button;
import com.brametec.healthbarplus.screen.buttons.toggleSize10.ButtonSmall;
import com.brametec.healthbarplus.setup.Helper;
import com.brametec.healthbarplus.setup.KeyHandler;
import com.brametec.healthbarplus.setup.PassiveMobData;
import com.brametec.healthbarplus.setup.configs.ConfigHolder;
import com.brametec.healthbarplus.setup.configs.RpgModConfig;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class PassiveMobScreen extends Screen {

    /**
     * Panel size in pixels, used to centre the background: the left edge is centerX - 119 and the
     * top is centerY - 92.
     */
    public int screenSizeX = 238;
    public int screenSizeY = 184;

    /**
     * Passed as the value after 0 to the type and type2 sliders, while maxHpType goes to hpType.
     */
    private int maxCircleType = 33;
    private int maxHpType = 11;

    /**
     * These references are static, so they are shared by every instance. Each call to m_7856_
     * replaces them, and setData reads the widgets of the screen built most recently.
     */
    private static NewForgeSlider type;
    private static NewForgeSlider posx;
    private static NewForgeSlider posy;
    private static NewForgeSlider scale;
    private static NewForgeSlider renderDistance;
    private static NewForgeSlider frameRedColor;
    private static NewForgeSlider frameGreenColor;
    private static NewForgeSlider frameBlueColor;
    private static ButtonSmall frameOpacity;
    private static NewForgeSlider hpType;
    private static NewForgeSlider hpRedColor;
    private static NewForgeSlider hpGreenColor;
    private static NewForgeSlider hpBlueColor;
    private static ButtonSmall hpOpacity;

    private static NewForgeSlider type2;
    private static NewForgeSlider frame2GreenColor;
    private static NewForgeSlider frame2RedColor;
    private static NewForgeSlider frame2BlueColor;
    private static ButtonSmall frame2Opacity;

    /**
     * One texture holds the panel background, the side tabs, their 8x8 icons and both states of
     * the page arrow.
     */
    public static final ResourceLocation STAT_GUI = new ResourceLocation("healthbarplus", "textures/gui/gui_page_version.png");

    public PassiveMobScreen() {
        super(Component.m_237115_("gui.healthbarplus.passive_mob.screen"));
    }


    @Override
    protected void m_7856_() {

        // The button is as wide as its label's width from f_96547_ plus 10 pixels.
        m_142416_(new Button(this.f_96543_ / 2 - 110, this.f_96544_ / 2 - 85, 10 + this.f_96547_.m_92852_(Component.m_237115_("gui.healthbarplus.passive_mob.toggle_bar")), 20, Component.m_237115_("gui.healthbarplus.passive_mob.toggle_bar"), h -> this.toggleHud(h)));

        // Widgets sit in two columns, at centerX - 110 and centerX + 9, and each is 100 wide. Rows
        // within a group are 13 pixels apart, and groups are split by larger gaps: for example,
        // -65 and -52, then -35.
        renderDistance = this.m_142416_(new NewForgeSlider(this.f_96543_ / 2 + 9, this.f_96544_ / 2 - 81, 100, 13, Component.m_237115_("gui.healthbarplus.render_distance"), Component.m_237113_(""), 0, 6000D, PassiveMobData.renderDistanceInt, 100, 0, true));
        type = this.m_142416_(new NewForgeSlider(this.f_96543_ / 2 - 110, this.f_96544_ / 2 - 65, 100, 13, Component.m_237115_("gui.healthbarplus.type"), Component.m_237113_(""), 0, maxCircleType, PassiveMobData.typeInt, true));
        // posx and posy get the stored value minus 100 and plus 100, next to the value itself, so
        // this range follows the saved position. With posxInt 40, the slider receives -60, 140 and
        // 40.
        posx = this.m_142416_(new NewForgeSlider(this.f_96543_ / 2 - 110, this.f_96544_ / 2 - 52, 100, 13, Component.m_237115_("gui.healthbarplus.posx"), Component.m_237113_(""), PassiveMobData.posxInt - 100, PassiveMobData.posxInt + 100, PassiveMobData.posxInt, true));
        posy = this.m_142416_(new NewForgeSlider(this.f_96543_ / 2 + 9, this.f_96544_ / 2 - 52, 100, 13, Component.m_237115_("gui.healthbarplus.posy"), Component.m_237113_(""), PassiveMobData.posyInt - 100, PassiveMobData.posyInt + 100, PassiveMobData.posyInt, true));
        scale = this.m_142416_(new NewForgeSlider(this.f_96543_ / 2 + 9, this.f_96544_ / 2 - 65, 100, 13, Component.m_237115_("gui.healthbarplus.scale"), Component.m_237113_(""), 0, 200, PassiveMobData.scaleInt, true));
        frameRedColor = this.m_142416_(new NewForgeSlider(this.f_96543_ / 2 - 110, this.f_96544_ / 2 - 35, 100, 13, Component.m_237115_("gui.healthbarplus.frame_red"), Component.m_237113_(""), 0, 255, PassiveMobData.frameRedColorInt, true));
        frameGreenColor = this.m_142416_(new NewForgeSlider(this.f_96543_ / 2 + 9, this.f_96544_ / 2 - 35, 100, 13, Component.m_237115_("gui.healthbarplus.frame_green"), Component.m_237113_(""), 0, 255, PassiveMobData.frameGreenColorInt, true));
        frameBlueColor = this.m_142416_(new NewForgeSlider(this.f_96543_ / 2 - 110, this.f_96544_ / 2 - 22, 100, 13, Component.m_237115_("gui.healthbarplus.frame_blue"), Component.m_237113_(""), 0, 255, PassiveMobData.frameBlueColorInt, true));
        // The opacity buttons hold no value of their own. Each passes an index to setOpacity,
        // which flips the matching PassiveMobData field.
        frameOpacity = this.m_142416_(new ButtonSmall(this.f_96543_ / 2 + 9, this.f_96544_ / 2 - 22, 100, 13, Component.m_237115_("gui.healthbarplus.frame_opacity"), h -> this.setOpacity(0)));

        hpType = this.m_142416_(new NewForgeSlider(this.f_96543_ / 2 - 110, this.f_96544_ / 2 - 5, 100, 13, Component.m_237115_("gui.healthbarplus.hp_type"), Component.m_237113_(""), 0, maxHpType, PassiveMobData.hpTypeInt, true));
        hpRedColor = this.m_142416_(new NewForgeSlider(this.f_96543_ / 2 - 110, this.f_96544_ / 2 + 8, 100, 13, Component.m_237115_("gui.healthbarplus.hp_red"), Component.m_237113_(""), 0, 255, PassiveMobData.hpRedColorInt, true));
        hpGreenColor = this.m_142416_(new NewForgeSlider(this.f_96543_ / 2 + 9, this.f_96544_ / 2 + 8, 100, 13, Component.m_237115_("gui.healthbarplus.hp_green"), Component.m_237113_(""), 0, 255, PassiveMobData.hpGreenColorInt, true));
        hpBlueColor = this.m_142416_(new NewForgeSlider(this.f_96543_ / 2 - 110, this.f_96544_ / 2 + 21, 100, 13, Component.m_237115_("gui.healthbarplus.hp_blue"), Component.m_237113_(""), 0, 255, PassiveMobData.hpBlueColorInt, true));
        hpOpacity = this.m_142416_(new ButtonSmall(this.f_96543_ / 2 + 9, this.f_96544_ / 2 + 21, 100, 13, Component.m_237115_("gui.healthbarplus.hp_opacity"), h -> this.setOpacity(1)));

        type2 = this.m_142416_(new NewForgeSlider(this.f_96543_ / 2 - 110, this.f_96544_ / 2 + 38, 100, 13, Component.m_237115_("gui.healthbarplus.type2"), Component.m_237113_(""), 0, maxCircleType, PassiveMobData.type2Int, true));
        frame2RedColor = this.m_142416_(new NewForgeSlider(this.f_96543_ / 2 - 110, this.f_96544_ / 2 + 51, 100, 13, Component.m_237115_("gui.healthbarplus.frame2_red"), Component.m_237113_(""), 0, 255, PassiveMobData.frame2RedColorInt, true));
        frame2GreenColor = this.m_142416_(new NewForgeSlider(this.f_96543_ / 2 + 9, this.f_96544_ / 2 + 51, 100, 13, Component.m_237115_("gui.healthbarplus.frame2_green"), Component.m_237113_(""), 0, 255, PassiveMobData.frame2GreenColorInt, true));
        frame2BlueColor = this.m_142416_(new NewForgeSlider(this.f_96543_ / 2 - 110, this.f_96544_ / 2 + 64, 100, 13, Component.m_237115_("gui.healthbarplus.frame2_blue"), Component.m_237113_(""), 0, 255, PassiveMobData.frame2BlueColorInt, true));
        frame2Opacity = this.m_142416_(new ButtonSmall(this.f_96543_ / 2 + 9, this.f_96544_ / 2 + 64, 100, 13, Component.m_237115_("gui.healthbarplus.frame2_opacity"), h -> this.setOpacity(2)));

    }

    // Toggles the opacity of the frame (0), hp bar (1) or second frame (2) between 0 and 255
    private void setOpacity(int index){
        if(index == 0) {
            if (PassiveMobData.frameOpacityInt == 0) {
                PassiveMobData.frameOpacityInt = 255;
            } else {
                PassiveMobData.frameOpacityInt = 0;
            }
        } else if(index == 1) {
            if (PassiveMobData.hpOpacityInt == 0) {
                PassiveMobData.hpOpacityInt = 255;
            } else {
                PassiveMobData.hpOpacityInt = 0;
            }
        } else if(index == 2) {
            if (PassiveMobData.frame2OpacityInt == 0) {
                PassiveMobData.frame2OpacityInt = 255;
            } else {
                PassiveMobData.frame2OpacityInt = 0;
            }
        }
        System.out.println(PassiveMobData.frame2OpacityInt);
    }

    /**
     * Copies PassiveMobData into config slots 0-12, 23 and 27-31. Slot 21, the on/off flag, is
     * left alone because toggleHud writes it directly. This method only copies what PassiveMobData
     * already holds, so slider moves reach the config only after setData has run.
     */
    public static void setConfig(){
        ConfigHolder.CLIENT.PASSIVE_MOB_HP_BAR[0].set(PassiveMobData.typeInt);
        ConfigHolder.CLIENT.PASSIVE_MOB_HP_BAR[1].set(PassiveMobData.posxInt);
        ConfigHolder.CLIENT.PASSIVE_MOB_HP_BAR[2].set(PassiveMobData.posyInt);
        ConfigHolder.CLIENT.PASSIVE_MOB_HP_BAR[3].set(PassiveMobData.scaleInt);
        ConfigHolder.CLIENT.PASSIVE_MOB_HP_BAR[4].set(PassiveMobData.renderDistanceInt);
        ConfigHolder.CLIENT.PASSIVE_MOB_HP_BAR[5].set(PassiveMobData.frameRedColorInt);
        ConfigHolder.CLIENT.PASSIVE_MOB_HP_BAR[6].set(PassiveMobData.frameGreenColorInt);
        ConfigHolder.CLIENT.PASSIVE_MOB_HP_BAR[7].set(PassiveMobData.frameBlueColorInt);
        ConfigHolder.CLIENT.PASSIVE_MOB_HP_BAR[8].set(PassiveMobData.frameOpacityInt);
        ConfigHolder.CLIENT.PASSIVE_MOB_HP_BAR[9].set(PassiveMobData.hpRedColorInt);
        ConfigHolder.CLIENT.PASSIVE_MOB_HP_BAR[10].set(PassiveMobData.hpGreenColorInt);
        ConfigHolder.CLIENT.PASSIVE_MOB_HP_BAR[11].set(PassiveMobData.hpBlueColorInt);
        ConfigHolder.CLIENT.PASSIVE_MOB_HP_BAR[12].set(PassiveMobData.hpOpacityInt);
        ConfigHolder.CLIENT.PASSIVE_MOB_HP_BAR[23].set(PassiveMobData.hpTypeInt);
        ConfigHolder.CLIENT.PASSIVE_MOB_HP_BAR[27].set(PassiveMobData.type2Int);
        ConfigHolder.CLIENT.PASSIVE_MOB_HP_BAR[28].set(PassiveMobData.frame2RedColorInt);
        ConfigHolder.CLIENT.PASSIVE_MOB_HP_BAR[29].set(PassiveMobData.frame2GreenColorInt);
        ConfigHolder.CLIENT.PASSIVE_MOB_HP_BAR[30].set(PassiveMobData.frame2BlueColorInt);
        ConfigHolder.CLIENT.PASSIVE_MOB_HP_BAR[31].set(PassiveMobData.frame2OpacityInt);
    }

    @Override
    public void m_7379_() {
        // Saving before super.m_7379_ ensures the current values are written whether this screen
        // closes through the base class or through the key in m_7933_.
        setConfig();
        super.m_7379_();
    }


    /**
     * Flips config slot 21 between 0 and 1. It reads the current value through RpgModConfig and
     * writes through ConfigHolder.CLIENT, and any value other than 0 becomes 0.
     */
    private void toggleHud(Button h) {
        if (RpgModConfig.PASSIVE_MOB_HP_BAR[21].get() == 0) {
            ConfigHolder.CLIENT.PASSIVE_MOB_HP_BAR[21].set(1);
        } else {
            ConfigHolder.CLIENT.PASSIVE_MOB_HP_BAR[21].set(0);
        }
    }

    @Override
    public void m_88315_(GuiGraphics gui, int x, int y, float delta) {

        int centerY = this.f_96544_ / 2;
        int centerX = this.f_96543_ / 2;
        // m_85836_ and m_85849_ bracket all the texture drawing on the PoseStack taken from gui,
        // so the stack is balanced before super draws the widgets.
        PoseStack matrixStack = gui.m_280168_();
        matrixStack.m_85836_();
        Helper.bind(STAT_GUI);

        // Tabs sit at panel left + 234, four pixels inside the 238-wide panel, at y offsets 7, 34,
        // 61 and 88. Each tab is 14x27, with an 8x8 icon 9 pixels below its top. With a width of
        // 400, centerX is 200, the panel's left edge is 81, and the tabs are at x 315.
        gui.m_280218_(STAT_GUI, centerX - screenSizeX / 2 + 234, centerY - screenSizeY / 2 + 7 + 27, 0, 215, 14, 27);
        gui.m_280218_(STAT_GUI, centerX - screenSizeX / 2 + 234, centerY - screenSizeY / 2 + 43, 23, 245, 8, 8);
        gui.m_280218_(STAT_GUI, centerX - screenSizeX / 2 + 234, centerY - screenSizeY / 2 + 7 + 81, 0, 215, 14, 27);
        gui.m_280218_(STAT_GUI, centerX - screenSizeX / 2 + 234, centerY - screenSizeY / 2 + 43+54, 41, 245, 8, 8);
        gui.m_280218_(STAT_GUI, centerX - screenSizeX / 2 + 234, centerY - screenSizeY / 2 + 7, 0, 215, 14, 27);
        gui.m_280218_(STAT_GUI, centerX - screenSizeX / 2 + 234, centerY - screenSizeY / 2 + 16, 14, 245, 8, 8);
        // The panel is drawn after three of the tabs, so it covers their overlapping strip and
        // they appear behind it.
        gui.m_280218_(STAT_GUI, centerX - screenSizeX / 2, centerY - screenSizeY / 2, 0, 0, screenSizeX, screenSizeY);
        // This page's own tab is drawn after the panel, from texture row 187 instead of 215, so it
        // shows in front as the current tab.
        gui.m_280218_(STAT_GUI, centerX - screenSizeX / 2 + 234, centerY - screenSizeY / 2 + 7+54, 0, 187, 14, 27);
        gui.m_280218_(STAT_GUI, centerX - screenSizeX / 2 + 234, centerY - screenSizeY / 2 + 43+27, 32, 245, 8, 8);

        Helper.bind(STAT_GUI);
        // The arrow uses texture row 201 while the pointer is over its 10x14 area and row 187
        // otherwise.
        if (Helper.isMouseOverArea(x, y, centerX - screenSizeX / 2 + 236, centerY - screenSizeY / 2 + 158, 10, 14)) {
            gui.m_280218_(STAT_GUI, centerX - screenSizeX / 2 + 236, centerY - screenSizeY / 2+158, 26, 201, 10, 14);
        } else {
            gui.m_280218_(STAT_GUI, centerX - screenSizeX / 2 + 236, centerY - screenSizeY / 2+158, 26, 187, 10, 14);
        }

        matrixStack.m_85849_();
        // super runs after the pop, so the widgets are drawn on top of the panel.
        super.m_88315_(gui, x, y, delta);

    }

    @Override
    public boolean m_6375_(double x, double y, int button) {
        int centerY = this.f_96544_ / 2;
        int centerX = this.f_96543_ / 2;

        // Side tabs: options, hostile, passive and neutral mob screens
        if (Helper.isMouseOverArea(x, y, centerX - screenSizeX / 2 + 234, centerY - screenSizeY / 2 + 7, 14, 27)) {

            setConfig();
            Minecraft.m_91087_().m_91152_(new OptionsScreen());

        } else if (Helper.isMouseOverArea(x, y, centerX - screenSizeX / 2 + 234, centerY - screenSizeY / 2 + 7+27, 14, 27)) {

            setConfig();
            Minecraft.m_91087_().m_91152_(new HostileMobScreen());

        } else if (Helper.isMouseOverArea(x, y, centerX - screenSizeX / 2 + 234, centerY - screenSizeY / 2 + 7+54, 14, 27)) {

            // Clicking this page's own tab still builds a fresh PassiveMobScreen, which recreates
            // every widget from the saved data.
            setConfig();
            Minecraft.m_91087_().m_91152_(new PassiveMobScreen());

        } else if (Helper.isMouseOverArea(x, y, centerX - screenSizeX / 2 + 234, centerY - screenSizeY / 2 + 7+81, 14, 27)) {

            setConfig();
            Minecraft.m_91087_().m_91152_(new NeutralMobScreen());
        }

        // Next page arrow
        if (Helper.isMouseOverArea(x, y, centerX - screenSizeX / 2 + 236, centerY - screenSizeY / 2+158, 10, 14)) {
            setConfig();
            Minecraft.m_91087_().m_91152_(new PassiveMobScreen2());
        }

        // super is always called, so the widgets still receive the click after any screen switch
        // above.
        return super.m_6375_(x, y, button);
    }

    @Override
    public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
        // When the key bound to OPEN_OPTIONS is pressed, the screen saves and closes through
        // m_7379_. The method then returns true so the base handling does not also act on that
        // key.
        if (keyCode == KeyHandler.OPEN_OPTIONS.getKey().m_84873_()) {
            this.m_7379_();
            return true;
        }
        return super.m_7933_(keyCode, scanCode, modifiers);
    }

    @Override
    public boolean m_7043_() {
        // Always returns true, whatever the game state.
        return true;
    }


    @Override
    public boolean m_7979_(double mouseX, double mouseY, int button, double dragX, double dragY) {
        return super.m_7979_(mouseX, mouseY, button, dragX, dragY);
    }


    /**
     * Copies each slider's integer value into PassiveMobData. The opacity fields are skipped
     * because their buttons already write them. This must run after m_7856_ has assigned the
     * static sliders; otherwise the first read fails with a NullPointerException.
     */
    public static void setData(){
        PassiveMobData.typeInt = type.getValueInt();
        PassiveMobData.posxInt = posx.getValueInt();
        PassiveMobData.posyInt = posy.getValueInt();
        PassiveMobData.scaleInt = scale.getValueInt();
        PassiveMobData.renderDistanceInt = renderDistance.getValueInt();
        PassiveMobData.frameRedColorInt = frameRedColor.getValueInt();
        PassiveMobData.frameGreenColorInt = frameGreenColor.getValueInt();
        PassiveMobData.frameBlueColorInt = frameBlueColor.getValueInt();
        PassiveMobData.hpTypeInt = hpType.getValueInt();
        PassiveMobData.hpRedColorInt = hpRedColor.getValueInt();
        PassiveMobData.hpGreenColorInt = hpGreenColor.getValueInt();
        PassiveMobData.hpBlueColorInt = hpBlueColor.getValueInt();
        PassiveMobData.type2Int = type2.getValueInt();
        PassiveMobData.frame2RedColorInt = frame2RedColor.getValueInt();
        PassiveMobData.frame2GreenColorInt = frame2GreenColor.getValueInt();
        PassiveMobData.frame2BlueColorInt = frame2BlueColor.getValueInt();
    }

}
