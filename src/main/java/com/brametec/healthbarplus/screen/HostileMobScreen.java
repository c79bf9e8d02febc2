/*
 * Builds a settings page of sliders and toggle buttons for the hostile-mob health bar, each slider
 * starting from the matching static field in HostileMobData. The opacity and HUD toggles write
 * their values at once. Slider positions go from the widgets to HostileMobData through setData,
 * and from HostileMobData to the ConfigHolder entries through setConfig. setConfig runs before
 * each tab switch, before the arrow to HostileMobScreen2 and when the screen closes, so
 * HostileMobData must already hold the slider values by then. Rendering draws the panel texture,
 * the side tabs and the page arrow, and click handling maps the same rectangles to screen changes.
 */
package com.brametec.healthbarplus.screen;

import com.brametec.healthbarplus.normalbutton.Button;
import com.brametec.healthbarplus.screen.buttons.toggleSize10.ButtonSmall;
import com.brametec.healthbarplus.setup.Helper;
import com.brametec.healthbarplus.setup.HostileMobData;
import com.brametec.healthbarplus.setup.KeyHandler;
import com.brametec.healthbarplus.setup.configs.ConfigHolder;
import com.brametec.healthbarplus.setup.configs.RpgModConfig;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class HostileMobScreen extends Screen {
    /**
     * Size of the panel region in the texture. Render and click code centre it by subtracting half
     * of each size from the screen centre: on a 480x270 screen the panel's top-left corner is
     * (240-119, 135-92) = (121, 43).
     */
    public int screenSizeX = 238;
    public int screenSizeY = 184;

    /**
     * Upper bounds for the two frame type sliders (type and type2) and the hp type slider; each
     * range starts at 0.
     */
    private int maxCircleType = 33;
    private int maxHpType = 11;

    /**
     * Static so that the static setData can read them without an instance. Each build of the
     * widgets reassigns them, so they refer to the sliders of the most recently built screen.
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
     * One texture sheet holds the panel background, the tab pieces, the tab icons and the page
     * arrow, picked out by the u/v offsets in the render code.
     */
    public static final ResourceLocation STAT_GUI = new ResourceLocation("healthbarplus", "textures/gui/gui_page_version.png");

    public HostileMobScreen() {
        super(Component.m_237115_("gui.healthbarplus.hostile.mob.screen"));
    }

    /**
     * Adds the widgets in two columns, at centre minus 110 and centre plus 9, on rows 13 pixels
     * apart with small gaps between groups. The position sliders span 100 either side of the
     * current value, so reopening the page recentres them: a stored posx of 40 gives a range of
     * -60 to 140.
     */
    @Override
    protected void m_7856_() {
        // The toggle button is as wide as its translated label plus 10 pixels, measured with the
        // screen's font.
        this.m_142416_(new Button(this.f_96543_ / 2 - 110, this.f_96544_ / 2 - 85, 10 + this.f_96547_.m_92852_(Component.m_237115_("gui.healthbarplus.hostile_mob.toggle_bar")), 20, Component.m_237115_("gui.healthbarplus.hostile_mob.toggle_bar"), (h) -> this.toggleHud(h)));
        // Render distance runs from 0 to 6000; it is the only slider that passes two extra numeric
        // arguments to NewForgeSlider.
        renderDistance = this.m_142416_(new NewForgeSlider(this.f_96543_ / 2 + 9, this.f_96544_ / 2 - 81, 100, 13, Component.m_237115_("gui.healthbarplus.render_distance"), Component.m_237113_(""), 0, 6000, HostileMobData.renderDistanceInt, 100, 0, true));
        type = this.m_142416_(new NewForgeSlider(this.f_96543_ / 2 - 110, this.f_96544_ / 2 - 65, 100, 13, Component.m_237115_("gui.healthbarplus.type"), Component.m_237113_(""), 0, maxCircleType, HostileMobData.typeInt, true));
        posx = this.m_142416_(new NewForgeSlider(this.f_96543_ / 2 - 110, this.f_96544_ / 2 - 52, 100, 13, Component.m_237115_("gui.healthbarplus.posx"), Component.m_237113_(""), HostileMobData.posxInt - 100, HostileMobData.posxInt + 100, HostileMobData.posxInt, true));
        posy = this.m_142416_(new NewForgeSlider(this.f_96543_ / 2 + 9, this.f_96544_ / 2 - 52, 100, 13, Component.m_237115_("gui.healthbarplus.posy"), Component.m_237113_(""), HostileMobData.posyInt - 100, HostileMobData.posyInt + 100, HostileMobData.posyInt, true));
        scale = this.m_142416_(new NewForgeSlider(this.f_96543_ / 2 + 9, this.f_96544_ / 2 - 65, 100, 13, Component.m_237115_("gui.healthbarplus.scale"), Component.m_237113_(""), 0, 200, HostileMobData.scaleInt, true));

        frameRedColor = this.m_142416_(new NewForgeSlider(this.f_96543_ / 2 - 110, this.f_96544_ / 2 - 35, 100, 13, Component.m_237115_("gui.healthbarplus.frame_red"), Component.m_237113_(""), 0, 255, HostileMobData.frameRedColorInt, true));
        frameGreenColor = this.m_142416_(new NewForgeSlider(this.f_96543_ / 2 + 9, this.f_96544_ / 2 - 35, 100, 13, Component.m_237115_("gui.healthbarplus.frame_green"), Component.m_237113_(""), 0, 255, HostileMobData.frameGreenColorInt, true));
        frameBlueColor = this.m_142416_(new NewForgeSlider(this.f_96543_ / 2 - 110, this.f_96544_ / 2 - 22, 100, 13, Component.m_237115_("gui.healthbarplus.frame_blue"), Component.m_237113_(""), 0, 255, HostileMobData.frameBlueColorInt, true));
        // Each opacity button passes an index that setOpacity uses to choose which of the three
        // layers to flip.
        frameOpacity = this.m_142416_(new ButtonSmall(this.f_96543_ / 2 + 9, this.f_96544_ / 2 - 22, 100, 13, Component.m_237115_("gui.healthbarplus.frame_opacity"), (h) -> this.setOpacity(0)));

        hpType = this.m_142416_(new NewForgeSlider(this.f_96543_ / 2 - 110, this.f_96544_ / 2 - 5, 100, 13, Component.m_237115_("gui.healthbarplus.hp_type"), Component.m_237113_(""), 0, maxHpType, HostileMobData.hpTypeInt, true));
        hpRedColor = this.m_142416_(new NewForgeSlider(this.f_96543_ / 2 - 110, this.f_96544_ / 2 + 8, 100, 13, Component.m_237115_("gui.healthbarplus.hp_red"), Component.m_237113_(""), 0, 255, HostileMobData.hpRedColorInt, true));
        hpGreenColor = this.m_142416_(new NewForgeSlider(this.f_96543_ / 2 + 9, this.f_96544_ / 2 + 8, 100, 13, Component.m_237115_("gui.healthbarplus.hp_green"), Component.m_237113_(""), 0, 255, HostileMobData.hpGreenColorInt, true));
        hpBlueColor = this.m_142416_(new NewForgeSlider(this.f_96543_ / 2 - 110, this.f_96544_ / 2 + 21, 100, 13, Component.m_237115_("gui.healthbarplus.hp_blue"), Component.m_237113_(""), 0, 255, HostileMobData.hpBlueColorInt, true));
        hpOpacity = this.m_142416_(new ButtonSmall(this.f_96543_ / 2 + 9, this.f_96544_ / 2 + 21, 100, 13, Component.m_237115_("gui.healthbarplus.hp_opacity"), (h) -> this.setOpacity(1)));

        type2 = this.m_142416_(new NewForgeSlider(this.f_96543_ / 2 - 110, this.f_96544_ / 2 + 38, 100, 13, Component.m_237115_("gui.healthbarplus.type2"), Component.m_237113_(""), 0, maxCircleType, HostileMobData.type2Int, true));
        frame2RedColor = this.m_142416_(new NewForgeSlider(this.f_96543_ / 2 - 110, this.f_96544_ / 2 + 51, 100, 13, Component.m_237115_("gui.healthbarplus.frame2_red"), Component.m_237113_(""), 0, 255, HostileMobData.frame2RedColorInt, true));
        frame2GreenColor = this.m_142416_(new NewForgeSlider(this.f_96543_ / 2 + 9, this.f_96544_ / 2 + 51, 100, 13, Component.m_237115_("gui.healthbarplus.frame2_green"), Component.m_237113_(""), 0, 255, HostileMobData.frame2GreenColorInt, true));
        frame2BlueColor = this.m_142416_(new NewForgeSlider(this.f_96543_ / 2 - 110, this.f_96544_ / 2 + 64, 100, 13, Component.m_237115_("gui.healthbarplus.frame2_blue"), Component.m_237113_(""), 0, 255, HostileMobData.frame2BlueColorInt, true));
        frame2Opacity = this.m_142416_(new ButtonSmall(this.f_96543_ / 2 + 9, this.f_96544_ / 2 + 64, 100, 13, Component.m_237115_("gui.healthbarplus.frame2_opacity"), (h) -> this.setOpacity(2)));
    }

    /**
     * Flips one opacity between 0 and 255 directly in HostileMobData: 0 becomes 255, and any other
     * value, such as 128, becomes 0. Index 0 is the frame, 1 the hp fill and 2 the second frame;
     * any other index changes nothing.
     */
    private void setOpacity(int i) {
        if (i == 0) {
            if (HostileMobData.frameOpacityInt == 0) {
                HostileMobData.frameOpacityInt = 255;
            } else {
                HostileMobData.frameOpacityInt = 0;
            }
        } else if (i == 1) {
            if (HostileMobData.hpOpacityInt == 0) {
                HostileMobData.hpOpacityInt = 255;
            } else {
                HostileMobData.hpOpacityInt = 0;
            }
        } else if (i == 2) {
            if (HostileMobData.frame2OpacityInt == 0) {
                HostileMobData.frame2OpacityInt = 255;
            } else {
                HostileMobData.frame2OpacityInt = 0;
            }
        }
    }

    /**
     * Copies HostileMobData into the HOSTILE_MOB_HP_BAR config slots 0 to 12, 23 and 27 to 31, and
     * leaves every other slot alone. It reads HostileMobData, not the sliders, so slider positions
     * reach the config only after setData has copied them across.
     */
    public static void setConfig() {
        ConfigHolder.CLIENT.HOSTILE_MOB_HP_BAR[0].set(HostileMobData.typeInt);
        ConfigHolder.CLIENT.HOSTILE_MOB_HP_BAR[1].set(HostileMobData.posxInt);
        ConfigHolder.CLIENT.HOSTILE_MOB_HP_BAR[2].set(HostileMobData.posyInt);
        ConfigHolder.CLIENT.HOSTILE_MOB_HP_BAR[3].set(HostileMobData.scaleInt);
        ConfigHolder.CLIENT.HOSTILE_MOB_HP_BAR[4].set(HostileMobData.renderDistanceInt);

        ConfigHolder.CLIENT.HOSTILE_MOB_HP_BAR[5].set(HostileMobData.frameRedColorInt);
        ConfigHolder.CLIENT.HOSTILE_MOB_HP_BAR[6].set(HostileMobData.frameGreenColorInt);
        ConfigHolder.CLIENT.HOSTILE_MOB_HP_BAR[7].set(HostileMobData.frameBlueColorInt);
        ConfigHolder.CLIENT.HOSTILE_MOB_HP_BAR[8].set(HostileMobData.frameOpacityInt);

        ConfigHolder.CLIENT.HOSTILE_MOB_HP_BAR[9].set(HostileMobData.hpRedColorInt);
        ConfigHolder.CLIENT.HOSTILE_MOB_HP_BAR[10].set(HostileMobData.hpGreenColorInt);
        ConfigHolder.CLIENT.HOSTILE_MOB_HP_BAR[11].set(HostileMobData.hpBlueColorInt);
        ConfigHolder.CLIENT.HOSTILE_MOB_HP_BAR[12].set(HostileMobData.hpOpacityInt);
        // The hp type goes to slot 23 rather than next to the other hp values in slots 9 to 12.
        ConfigHolder.CLIENT.HOSTILE_MOB_HP_BAR[23].set(HostileMobData.hpTypeInt);

        ConfigHolder.CLIENT.HOSTILE_MOB_HP_BAR[27].set(HostileMobData.type2Int);
        ConfigHolder.CLIENT.HOSTILE_MOB_HP_BAR[28].set(HostileMobData.frame2RedColorInt);
        ConfigHolder.CLIENT.HOSTILE_MOB_HP_BAR[29].set(HostileMobData.frame2GreenColorInt);
        ConfigHolder.CLIENT.HOSTILE_MOB_HP_BAR[30].set(HostileMobData.frame2BlueColorInt);
        ConfigHolder.CLIENT.HOSTILE_MOB_HP_BAR[31].set(HostileMobData.frame2OpacityInt);
    }

    /**
     * Saves the values to the config before the base class closes the screen, so closing through
     * this method keeps the edits; the options-key handler below also closes through it.
     */
    @Override
    public void m_7379_() {
        setConfig();
        super.m_7379_();
    }

    /**
     * Reads the flag from RpgModConfig but writes it through ConfigHolder.CLIENT, turning 0 into 1
     * and any other value into 0. Slot 21 is written here at once, and setConfig never touches it.
     */
    private void toggleHud(Button h) {
        if (RpgModConfig.HOSTILE_MOB_HP_BAR[21].get() == 0) {
            ConfigHolder.CLIENT.HOSTILE_MOB_HP_BAR[21].set(1);
        } else {
            ConfigHolder.CLIENT.HOSTILE_MOB_HP_BAR[21].set(0);
        }
    }

    @Override
    public void m_88315_(GuiGraphics gui, int x, int y, float delta) {
        // Every position below is an offset from the panel's top-left corner, which is the centre
        // minus half the panel size.
        int centerY = this.f_96544_ / 2;
        int centerX = this.f_96543_ / 2;
        PoseStack matrixStack = gui.m_280168_();
        matrixStack.m_85836_();
        Helper.bind(STAT_GUI);
        // side tabs with their icons, the current tab is drawn over the background
        gui.m_280218_(STAT_GUI, centerX - (screenSizeX / 2) + 234, centerY - (screenSizeY / 2) + 7 + 54, 0, 215, 14, 27);

        // These two tabs and their icons are drawn before the panel, so the panel covers their
        // inner edge. Each icon is an 8x8 cell from the row at v 245, placed 9 pixels below its
        // tab's top.
        gui.m_280218_(STAT_GUI, centerX - (screenSizeX / 2) + 234, centerY - (screenSizeY / 2) + 43 + 27, 32, 245, 8, 8);
        gui.m_280218_(STAT_GUI, centerX - (screenSizeX / 2) + 234, centerY - (screenSizeY / 2) + 7 + 81, 0, 215, 14, 27);
        gui.m_280218_(STAT_GUI, centerX - (screenSizeX / 2) + 234, centerY - (screenSizeY / 2) + 43 + 54, 41, 245, 8, 8);

        gui.m_280218_(STAT_GUI, centerX - (screenSizeX / 2) + 234, centerY - (screenSizeY / 2) + 7, 0, 215, 14, 27);
        gui.m_280218_(STAT_GUI, centerX - (screenSizeX / 2) + 234, centerY - (screenSizeY / 2) + 16, 14, 245, 8, 8);
        gui.m_280218_(STAT_GUI, centerX - (screenSizeX / 2), centerY - (screenSizeY / 2), 0, 0, screenSizeX, screenSizeY);
        // This tab takes its texture from v 187 instead of 215 and sits in the second slot, which
        // click handling maps back to HostileMobScreen.
        gui.m_280218_(STAT_GUI, centerX - (screenSizeX / 2) + 234, centerY - (screenSizeY / 2) + 7 + 27, 0, 187, 14, 27);
        gui.m_280218_(STAT_GUI, centerX - (screenSizeX / 2) + 234, centerY - (screenSizeY / 2) + 43, 23, 245, 8, 8);

        Helper.bind(STAT_GUI);
        // next page arrow, highlighted on hover
        if (Helper.isMouseOverArea(x, y, centerX - (screenSizeX / 2) + 236, centerY - (screenSizeY / 2) + 158, 10, 14)) {
            gui.m_280218_(STAT_GUI, centerX - (screenSizeX / 2) + 236, centerY - (screenSizeY / 2) + 158, 26, 201, 10, 14);
        } else {
            gui.m_280218_(STAT_GUI, centerX - (screenSizeX / 2) + 236, centerY - (screenSizeY / 2) + 158, 26, 187, 10, 14);
        }

        // Pops the pose pushed above before the base class draws the widgets, so the widgets
        // appear on top of the panel.
        matrixStack.m_85849_();
        super.m_88315_(gui, x, y, delta);
    }

    /**
     * Tabs are 14x27 rectangles at the panel's right edge, stacked 27 pixels apart starting 7
     * pixels below the panel top. On the 480x270 example the first spans x 355 to 369 and y 50 to
     * 77. Each tab saves first and then replaces the screen; clicking the second tab rebuilds this
     * page, which recentres the position sliders.
     */
    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        int centerY = this.f_96544_ / 2;
        int centerX = this.f_96543_ / 2;
        if (Helper.isMouseOverArea(mouseX, mouseY, centerX - (screenSizeX / 2) + 234, centerY - (screenSizeY / 2) + 7, 14, 27)) {
            this.setConfig();
            Minecraft.m_91087_().m_91152_(new OptionsScreen());
        } else if (Helper.isMouseOverArea(mouseX, mouseY, centerX - (screenSizeX / 2) + 234, centerY - (screenSizeY / 2) + 7 + 27, 14, 27)) {
            this.setConfig();
            Minecraft.m_91087_().m_91152_(new HostileMobScreen());
        } else if (Helper.isMouseOverArea(mouseX, mouseY, centerX - (screenSizeX / 2) + 234, centerY - (screenSizeY / 2) + 7 + 54, 14, 27)) {
            this.setConfig();
            Minecraft.m_91087_().m_91152_(new PassiveMobScreen());
        } else if (Helper.isMouseOverArea(mouseX, mouseY, centerX - (screenSizeX / 2) + 234, centerY - (screenSizeY / 2) + 7 + 81, 14, 27)) {
            this.setConfig();
            Minecraft.m_91087_().m_91152_(new NeutralMobScreen());
        }
        // Checked apart from the tab chain. Its rectangle starts 158 pixels below the panel top
        // and the last tab ends at 115, so one click never matches both.
        if (Helper.isMouseOverArea(mouseX, mouseY, centerX - (screenSizeX / 2) + 236, centerY - (screenSizeY / 2) + 158, 10, 14)) {
            this.setConfig();
            Minecraft.m_91087_().m_91152_(new HostileMobScreen2());
        }
        // The base class still receives the click after any screen change, so a widget under the
        // pointer also handles it.
        return super.m_6375_(mouseX, mouseY, button);
    }

    /**
     * Pressing the key bound to OPEN_OPTIONS closes this page through the close method above,
     * which saves first, and the key is consumed; every other key goes to the base class.
     */
    @Override
    public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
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
    public boolean m_7979_(double mouseX, double mouseY, int button, double dragX, double dragY) {
        return super.m_7979_(mouseX, mouseY, button, dragX, dragY);
    }

    /**
     * Copies the sixteen slider values into HostileMobData; the opacity values are left out
     * because their buttons already write HostileMobData. It reads the static slider fields, so
     * the widgets must have been built at least once before this runs.
     */
    public static void setData() {
        HostileMobData.typeInt = type.getValueInt();
        HostileMobData.posxInt = posx.getValueInt();
        HostileMobData.posyInt = posy.getValueInt();
        HostileMobData.scaleInt = scale.getValueInt();
        HostileMobData.renderDistanceInt = renderDistance.getValueInt();
        HostileMobData.frameRedColorInt = frameRedColor.getValueInt();
        HostileMobData.frameGreenColorInt = frameGreenColor.getValueInt();
        HostileMobData.frameBlueColorInt = frameBlueColor.getValueInt();
        HostileMobData.hpTypeInt = hpType.getValueInt();
        HostileMobData.hpRedColorInt = hpRedColor.getValueInt();
        HostileMobData.hpGreenColorInt = hpGreenColor.getValueInt();
        HostileMobData.hpBlueColorInt = hpBlueColor.getValueInt();

        HostileMobData.type2Int = type2.getValueInt();
        HostileMobData.frame2RedColorInt = frame2RedColor.getValueInt();
        HostileMobData.frame2GreenColorInt = frame2GreenColor.getValueInt();
        HostileMobData.frame2BlueColorInt = frame2BlueColor.getValueInt();
    }

}
