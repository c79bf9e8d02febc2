/*
 * Builds the settings panel for the neutral-mob health bar. m_7856_ lays out sliders and toggle
 * buttons seeded from the static fields of NeutralMobData, and keeps the sliders in static fields
 * so setData can later copy their positions back into NeutralMobData. setConfig writes those
 * NeutralMobData values into fixed slots of ConfigHolder.CLIENT.NEUTRAL_MOB_HP_BAR, and it runs
 * before every screen switch from the side tabs or the next-page arrow, and on m_7379_. The
 * opacity and visibility buttons bypass the sliders: opacity flips NeutralMobData between 0 and
 * 255, and the visibility button writes config slot 21 at once.
 */
package com.brametec.healthbarplus.screen;

import com.brametec.healthbarplus.normalbutton.Button;
import com.brametec.healthbarplus.screen.buttons.toggleSize10.ButtonSmall;
import com.brametec.healthbarplus.setup.Helper;
import com.brametec.healthbarplus.setup.KeyHandler;
import com.brametec.healthbarplus.setup.NeutralMobData;
import com.brametec.healthbarplus.setup.configs.ConfigHolder;
import com.brametec.healthbarplus.setup.configs.RpgModConfig;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class NeutralMobScreen extends Screen {
    public int screenSizeX = 238;
    public int screenSizeY = 184;

    /**
     * Upper bounds for the two frame-type sliders (type and type2) and the hp-type slider, all of
     * which start at 0.
     */
    private int maxCircleType = 33;
    private int maxHpType = 11;

    /**
     * These are static, so they outlive the screen and are shared by every instance. setData reads
     * whatever sliders the latest m_7856_ call created, and it throws NullPointerException if
     * m_7856_ has never run.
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

    public static final ResourceLocation STAT_GUI = new ResourceLocation("healthbarplus", "textures/gui/gui_page_version.png");

    public NeutralMobScreen() {
        super(Component.m_237115_("gui.healthbarplus.neutral_mob.screen"));
    }

    /**
     * Widgets sit in two columns at centerX-110 and centerX+9, each 100 wide and 13 tall, with
     * rows 13 apart inside a group. On a 480x270 window the centre is (240,135), so the left
     * column spans x 130..230 and the right column starts at 249. Each slider starts at the value
     * held in NeutralMobData, so reopening the screen shows the last stored settings.
     */
    @Override
    protected void m_7856_() {
        // The button width is the label's text width plus 10, so it grows with the translated
        // text.
        m_142416_(new Button((f_96543_ / 2 ) - 110, (f_96544_ / 2 ) - 85, 10 + f_96547_.m_92852_(Component.m_237115_("gui.healthbarplus.neutral_mob.toggle_bar")), 20, Component.m_237115_("gui.healthbarplus.neutral_mob.toggle_bar"), (button) -> {
            toggleHud(button);
        }));

        // renderdistance
        renderDistance = m_142416_(new NewForgeSlider((f_96543_ / 2 ) + 9, (f_96544_ / 2) - 85 + 4, 100, 13, Component.m_237115_("gui.healthbarplus.render_distance"), Component.m_237113_(""), 0, 6000, NeutralMobData.renderDistanceInt, 100, 0, true));

        // CIRCLE UI TYPE
        type = m_142416_(new NewForgeSlider((f_96543_ / 2 ) - 110, (f_96544_ / 2) - 65, 100, 13, Component.m_237115_("gui.healthbarplus.type"), Component.m_237113_(""),0, maxCircleType, NeutralMobData.typeInt, true));
        // POSITION
        posx = m_142416_(new NewForgeSlider((f_96543_ / 2 ) - 110, (f_96544_ / 2 ) - 52, 100, 13,  Component.m_237115_("gui.healthbarplus.posx"), Component.m_237113_(""),  NeutralMobData.posxInt-100, NeutralMobData.posxInt+100, NeutralMobData.posxInt, true));
        // The x and y ranges are built as the current value ±100, so the allowed window moves each
        // time the screen is built. With posxInt 50 the slider covers -50..150, and a value saved
        // at 150 allows up to 250 the next time.
        posy = m_142416_(new NewForgeSlider((f_96543_ / 2 ) + 9, (f_96544_ / 2 ) - 52, 100, 13,  Component.m_237115_("gui.healthbarplus.posy"), Component.m_237113_(""),  NeutralMobData.posyInt-100, NeutralMobData.posyInt+100, NeutralMobData.posyInt, true));

        scale = m_142416_(new NewForgeSlider((f_96543_ / 2 ) + 9, (f_96544_ / 2) - 65, 100, 13,  Component.m_237115_("gui.healthbarplus.scale"), Component.m_237113_(""), 0, 200, NeutralMobData.scaleInt, true));


        // FRAME
        frameRedColor = m_142416_(new NewForgeSlider((f_96543_ / 2 ) - 110, (f_96544_ / 2) - 35, 100, 13, Component.m_237115_("gui.healthbarplus.frame_red"), Component.m_237113_(""),0, 255, NeutralMobData.frameRedColorInt, true));
        frameGreenColor = m_142416_(new NewForgeSlider((f_96543_ / 2 ) + 9, (f_96544_ / 2) - 35, 100, 13, Component.m_237115_("gui.healthbarplus.frame_green"), Component.m_237113_(""),0, 255, NeutralMobData.frameGreenColorInt, true));
        frameBlueColor = m_142416_(new NewForgeSlider((f_96543_ / 2) - 110, (f_96544_ / 2) - 22, 100, 13, Component.m_237115_("gui.healthbarplus.frame_blue"), Component.m_237113_(""),0, 255, NeutralMobData.frameBlueColorInt, true));
        // Opacity uses a button rather than a slider. Each press passes its group index to
        // setOpacity: 0 for the frame, 1 for hp and 2 for the second frame.
        frameOpacity = m_142416_(new ButtonSmall((f_96543_ / 2 ) + 9, (f_96544_ / 2) - 22, 100, 13, Component.m_237115_("gui.healthbarplus.frame_opacity"), (button) -> {
            setOpacity(0);
        }));

        // hp hud color
        hpType = m_142416_(new NewForgeSlider((f_96543_ / 2 ) - 110, (f_96544_ / 2) - 5, 100, 13, Component.m_237115_("gui.healthbarplus.hp_type"),Component.m_237113_(""), 0, maxHpType,  NeutralMobData.hpTypeInt, true));
        hpRedColor = m_142416_(new NewForgeSlider((f_96543_ / 2 ) - 110, (f_96544_ / 2) +8, 100, 13, Component.m_237115_("gui.healthbarplus.hp_red"), Component.m_237113_(""),0, 255,  NeutralMobData.hpRedColorInt, true));
        hpGreenColor = m_142416_(new NewForgeSlider((f_96543_ / 2 ) + 9, (f_96544_ / 2) +8, 100, 13, Component.m_237115_("gui.healthbarplus.hp_green"), Component.m_237113_(""),0, 255,  NeutralMobData.hpGreenColorInt, true));
        hpBlueColor = m_142416_(new NewForgeSlider((f_96543_ / 2 ) - 110, (f_96544_ / 2) +21, 100, 13, Component.m_237115_("gui.healthbarplus.hp_blue"), Component.m_237113_(""),0, 255,  NeutralMobData.hpBlueColorInt, true));
        hpOpacity = m_142416_(new ButtonSmall((f_96543_ / 2 ) + 9, (f_96544_ / 2) +21, 100, 13, Component.m_237115_("gui.healthbarplus.hp_opacity"), (button) -> {
            setOpacity(1);
        }));



        // This second frame group shares the first type slider's bounds, and its values end up in
        // config slots 27 to 31.
        type2 = m_142416_(new NewForgeSlider((f_96543_ / 2 ) - 110, (f_96544_ / 2) + 38, 100, 13, Component.m_237115_("gui.healthbarplus.type2"), Component.m_237113_(""), 0, maxCircleType,  NeutralMobData.type2Int, true));

        frame2RedColor = m_142416_(new NewForgeSlider((f_96543_ / 2 ) - 110, (f_96544_ / 2) + 51, 100, 13, Component.m_237115_("gui.healthbarplus.frame2_red"), Component.m_237113_(""),0, 255, NeutralMobData.frame2RedColorInt, true));
        frame2GreenColor = m_142416_(new NewForgeSlider((f_96543_ / 2 ) + 9, (f_96544_ / 2) + 51, 100, 13, Component.m_237115_("gui.healthbarplus.frame2_green"), Component.m_237113_(""),0, 255, NeutralMobData.frame2GreenColorInt, true));
        frame2BlueColor = m_142416_(new NewForgeSlider((f_96543_ / 2) - 110, (f_96544_ / 2) + 64, 100, 13, Component.m_237115_("gui.healthbarplus.frame2_blue"), Component.m_237113_(""),0, 255, NeutralMobData.frame2BlueColorInt, true));
        frame2Opacity = m_142416_(new ButtonSmall((f_96543_ / 2 ) + 9, (f_96544_ / 2) +64, 100, 13, Component.m_237115_("gui.healthbarplus.frame2_opacity"), (button) -> {
            setOpacity(2);
        }));
    }

    /**
     * A value of exactly 0 becomes 255, and any other value, such as 128, becomes 0. An index
     * other than 0, 1 or 2 changes nothing. The change lands only in NeutralMobData and reaches
     * the config at the next setConfig.
     */
    private void setOpacity(int i) {
        if (i == 0) {
            if (NeutralMobData.frameOpacityInt == 0) {
                NeutralMobData.frameOpacityInt = 255;
            } else {
                NeutralMobData.frameOpacityInt = 0;
            }
        } else if (i == 1) {
            if (NeutralMobData.hpOpacityInt == 0) {
                NeutralMobData.hpOpacityInt = 255;
            } else {
                NeutralMobData.hpOpacityInt = 0;
            }
        } else if (i == 2) {
            if (NeutralMobData.frame2OpacityInt == 0) {
                NeutralMobData.frame2OpacityInt = 255;
            } else {
                NeutralMobData.frame2OpacityInt = 0;
            }
        }
    }

    /**
     * Slot 21 is read through RpgModConfig but written through ConfigHolder.CLIENT. A stored 0
     * becomes 1, and any other value becomes 0. Unlike the other settings, this one skips
     * NeutralMobData and is written immediately.
     */
    private void toggleHud(Button o) {
        if (RpgModConfig.NEUTRAL_MOB_HP_BAR[21].get() == 0) {
            ConfigHolder.CLIENT.NEUTRAL_MOB_HP_BAR[21].set(1);
        } else {
            ConfigHolder.CLIENT.NEUTRAL_MOB_HP_BAR[21].set(0);
        }
    }

    /**
     * Slots 0 to 12 hold type, position, scale, distance, first-frame colour and opacity, and hp
     * colour and opacity. Slot 23 holds the hp type, and slots 27 to 31 hold the second frame;
     * slot 21 is left to toggleHud. Only NeutralMobData is read here, not the sliders, so slider
     * moves reach the config only after setData has copied them over.
     */
    public static void setConfig() {
        ConfigHolder.CLIENT.NEUTRAL_MOB_HP_BAR[0].set(NeutralMobData.typeInt);
        ConfigHolder.CLIENT.NEUTRAL_MOB_HP_BAR[1].set(NeutralMobData.posxInt);
        ConfigHolder.CLIENT.NEUTRAL_MOB_HP_BAR[2].set(NeutralMobData.posyInt);
        ConfigHolder.CLIENT.NEUTRAL_MOB_HP_BAR[3].set(NeutralMobData.scaleInt);
        ConfigHolder.CLIENT.NEUTRAL_MOB_HP_BAR[4].set(NeutralMobData.renderDistanceInt);
        ConfigHolder.CLIENT.NEUTRAL_MOB_HP_BAR[5].set(NeutralMobData.frameRedColorInt);
        ConfigHolder.CLIENT.NEUTRAL_MOB_HP_BAR[6].set(NeutralMobData.frameGreenColorInt);
        ConfigHolder.CLIENT.NEUTRAL_MOB_HP_BAR[7].set(NeutralMobData.frameBlueColorInt);
        ConfigHolder.CLIENT.NEUTRAL_MOB_HP_BAR[8].set(NeutralMobData.frameOpacityInt);
        ConfigHolder.CLIENT.NEUTRAL_MOB_HP_BAR[9].set(NeutralMobData.hpRedColorInt);
        ConfigHolder.CLIENT.NEUTRAL_MOB_HP_BAR[10].set(NeutralMobData.hpGreenColorInt);
        ConfigHolder.CLIENT.NEUTRAL_MOB_HP_BAR[11].set(NeutralMobData.hpBlueColorInt);
        ConfigHolder.CLIENT.NEUTRAL_MOB_HP_BAR[12].set(NeutralMobData.hpOpacityInt);
        ConfigHolder.CLIENT.NEUTRAL_MOB_HP_BAR[23].set(NeutralMobData.hpTypeInt);
        ConfigHolder.CLIENT.NEUTRAL_MOB_HP_BAR[27].set(NeutralMobData.type2Int);
        ConfigHolder.CLIENT.NEUTRAL_MOB_HP_BAR[28].set(NeutralMobData.frame2RedColorInt);
        ConfigHolder.CLIENT.NEUTRAL_MOB_HP_BAR[29].set(NeutralMobData.frame2GreenColorInt);
        ConfigHolder.CLIENT.NEUTRAL_MOB_HP_BAR[30].set(NeutralMobData.frame2BlueColorInt);
        ConfigHolder.CLIENT.NEUTRAL_MOB_HP_BAR[31].set(NeutralMobData.frame2OpacityInt);
    }

    @Override
    public void m_7379_() {
        setConfig();
        super.m_7379_();
    }

    @Override
    public void m_88315_(GuiGraphics gui, int mouseX, int mouseY, float delta) {
        // Positions in this method are offsets from the screen centre. The panel is 238x184, so
        // its left edge is centerX - 119 and its top edge is centerY - 92. For example, on a
        // 480x270 window that puts the corner at (121, 43).
        int centerY = f_96544_ / 2;
        int centerX = f_96543_ / 2;
        PoseStack ms = gui.m_280168_();
        // This pose stack call is paired with the one just before super, so the widgets drawn by
        // super see the stack as it was.
        ms.m_85836_();
        Helper.bind(STAT_GUI);

        // options tab
        gui.m_280218_(STAT_GUI, centerX - screenSizeX / 2 + 234, centerY - screenSizeY / 2 + 7, 0, 215, 14, 27);
        // Icons are 8x8 regions on row v=245, picked by u (14, 23, 32, 41). Each sits 9 px below
        // its tab's top, so the icon y offsets run 16, 43, 70, 97 for tabs at 7, 34, 61, 88.
        gui.m_280218_(STAT_GUI, centerX - screenSizeX / 2 + 234, centerY - screenSizeY / 2 + 16, 14, 245, 8, 8);

        // hostile mob tab
        gui.m_280218_(STAT_GUI, centerX - screenSizeX / 2 + 234, centerY - screenSizeY / 2 + 7 + 27, 0, 215, 14, 27);
        gui.m_280218_(STAT_GUI, centerX - screenSizeX / 2 + 234, centerY - screenSizeY / 2 + 43, 23, 245, 8, 8);


        // passive mob tab
        gui.m_280218_(STAT_GUI, centerX - screenSizeX / 2 + 234, centerY - screenSizeY / 2 + 7 + 54, 0, 215, 14, 27);
        // Unselected tabs are drawn before the background so the panel hides the 4 px of each that
        // overlaps it (x offset 234 against width 238). Only the current tab, drawn afterwards,
        // shows on top of the panel.
        gui.m_280218_(STAT_GUI, centerX - screenSizeX / 2 + 234, centerY - screenSizeY / 2 + 43 + 27, 32, 245, 8, 8);

        // BG
        gui.m_280218_(STAT_GUI, centerX - screenSizeX / 2, centerY - screenSizeY / 2, 0, 0, screenSizeX, screenSizeY);

        // neutral mob tab, drawn over the background as the selected one
        gui.m_280218_(STAT_GUI, centerX - screenSizeX / 2 + 234, centerY - screenSizeY / 2 + 7 + 81, 0, 187, 14, 27);
        // The tab above uses the region at v=187 instead of the v=215 of the unselected tabs.
        gui.m_280218_(STAT_GUI, centerX - screenSizeX / 2 + 234, centerY - screenSizeY / 2 + 43 + 54, 41, 245, 8, 8);

        // next page button
        Helper.bind(STAT_GUI);
        // The arrow is a 10x14 box at offset (236,158), below the tab column, which ends at y
        // offset 115, so its hit area never meets a tab's. Hovering picks the region at v=201
        // instead of 187.
        if (Helper.isMouseOverArea(mouseX, mouseY, (centerX - screenSizeX / 2)+236, (centerY - screenSizeY / 2) + 158, 10, 14)) {
            gui.m_280218_(STAT_GUI, (centerX - screenSizeX / 2)+236, (centerY - screenSizeY / 2) + 158, 26, 201, 10, 14); // hovered
        } else {
            gui.m_280218_(STAT_GUI, (centerX - screenSizeX / 2)+236, (centerY - screenSizeY / 2) + 158, 26, 187, 10, 14); // not hovered
        }

        ms.m_85849_();
        // Super draws the widgets after the panel, so the sliders and buttons appear above the
        // background.
        super.m_88315_(gui, mouseX, mouseY, delta);
    }

    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        int centerY = f_96544_ / 2;
        int centerX = f_96543_ / 2;

        if (Helper.isMouseOverArea(mouseX, mouseY, (centerX - screenSizeX / 2) + 234, (centerY - screenSizeY / 2) + 7, 14, 27)) {
            setConfig();
            Minecraft.m_91087_().m_91152_(new OptionsScreen());
        } else if (Helper.isMouseOverArea(mouseX, mouseY, (centerX - screenSizeX / 2) + 234, (centerY - screenSizeY / 2) + 7 + 27, 14, 27)) {
            setConfig();
            Minecraft.m_91087_().m_91152_(new HostileMobScreen());
        } else if (Helper.isMouseOverArea(mouseX, mouseY, (centerX - screenSizeX / 2) + 234, (centerY - screenSizeY / 2) + 7 + 54, 14, 27)) {
            setConfig();
            Minecraft.m_91087_().m_91152_(new PassiveMobScreen());
        } else if (Helper.isMouseOverArea(mouseX, mouseY, (centerX - screenSizeX / 2) + 234, (centerY - screenSizeY / 2) + 7 + 81, 14, 27)) {
            setConfig();
            Minecraft.m_91087_().m_91152_(new NeutralMobScreen());
        }
        // This is a separate if rather than another else branch, and super is still called after
        // any switch, so the click also reaches the widgets.
        if (Helper.isMouseOverArea(mouseX, mouseY, (centerX - screenSizeX / 2) + 236, (centerY - screenSizeY / 2) + 158, 10, 14)) {
            setConfig();
            Minecraft.m_91087_().m_91152_(new NeutralMobScreen2());
        }

        return super.m_6375_(mouseX, mouseY, button);
    }

    @Override
    public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
        // Pressing the key bound to OPEN_OPTIONS runs m_7379_, which saves the settings. The event
        // is reported handled, so super never sees it.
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
    public boolean m_7979_(double mouseX, double mouseY, int b, double dragX, double dragY) {
        return super.m_7979_(mouseX, mouseY, b, dragX, dragY);
    }

    /**
     * This copies the slider positions into NeutralMobData, and it must run before setConfig for
     * slider changes to be saved. Opacity is not read here because setOpacity changes it directly,
     * and the visibility flag lives only in config slot 21.
     */
    public static void setData() {
        NeutralMobData.typeInt = type.getValueInt();
        NeutralMobData.posxInt = posx.getValueInt();
        NeutralMobData.posyInt = posy.getValueInt();
        NeutralMobData.scaleInt = scale.getValueInt();
        NeutralMobData.renderDistanceInt = renderDistance.getValueInt();

        NeutralMobData.frameRedColorInt = frameRedColor.getValueInt();
        NeutralMobData.frameGreenColorInt = frameGreenColor.getValueInt();
        NeutralMobData.frameBlueColorInt = frameBlueColor.getValueInt();

        NeutralMobData.hpTypeInt = hpType.getValueInt();
        NeutralMobData.hpRedColorInt = hpRedColor.getValueInt();
        NeutralMobData.hpGreenColorInt = hpGreenColor.getValueInt();
        NeutralMobData.hpBlueColorInt = hpBlueColor.getValueInt();

        NeutralMobData.type2Int = type2.getValueInt();
        NeutralMobData.frame2RedColorInt = frame2RedColor.getValueInt();
        NeutralMobData.frame2GreenColorInt = frame2GreenColor.getValueInt();
        NeutralMobData.frame2BlueColorInt = frame2BlueColor.getValueInt();
    }
}
