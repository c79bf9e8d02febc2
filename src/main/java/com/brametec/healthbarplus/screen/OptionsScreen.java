/*
 * Builds the first page of an in-game settings panel for a player HUD, made of three toggle
 * buttons and a grid of integer sliders. Values pass through ClientOnlySetup's static fields: the
 * constructor loads them from config, the sliders start at those values, setData copies slider
 * positions back into them, and setConfig writes them into
 * ConfigHolder.CLIENT.PLAYER_HUD_HEAD_HOLDER. The sliders are held in static fields, so whichever
 * screen instance ran m_7856_ last owns them. Tabs and an arrow drawn along the right edge of the
 * panel save the config and open another screen.
 */
package com.brametec.healthbarplus.screen;

import com.brametec.healthbarplus.normalbutton.Button;
import com.brametec.healthbarplus.setup.ClientOnlySetup;
import com.brametec.healthbarplus.setup.Helper;
import com.brametec.healthbarplus.setup.KeyHandler;
import com.brametec.healthbarplus.setup.configs.ConfigHolder;
import com.brametec.healthbarplus.setup.configs.RpgModConfig;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

/**
 * A screen drawn from one texture sheet, STAT_GUI, with its widgets placed relative to half of
 * f_96543_ and half of f_96544_.
 */
public class OptionsScreen extends Screen {

    /**
     * Width and height of the panel, matching the 238x184 region of STAT_GUI that m_88315_ draws
     * from texture position 0,0.
     */
    public int screenSizeX = 238;
    public int screenSizeY = 184;
    /**
     * Upper bound of both the type and type2 sliders, so each of them offers the values 0 to 30.
     */
    private int maxCircleType = 30;
    private int maxBgType = 24;
    /**
     * Static, so these sliders are shared across all instances and replaced on each m_7856_ call;
     * they stay null until the first call, and setData depends on that call having run.
     */
    private static NewForgeSlider layer;
    private static NewForgeSlider type2;
    private static NewForgeSlider frame2RedColor;
    private static NewForgeSlider frame2GreenColor;
    private static NewForgeSlider frame2BlueColor;
    private static NewForgeSlider frame2Opacity;
    private static NewForgeSlider type;
    private static NewForgeSlider posx;
    private static NewForgeSlider posy;
    private static NewForgeSlider scale;
    private static NewForgeSlider frameRedColor;
    private static NewForgeSlider frameGreenColor;
    private static NewForgeSlider frameBlueColor;
    private static NewForgeSlider frameOpacity;
    private static NewForgeSlider bgRedColor;
    private static NewForgeSlider bgGreenColor;
    private static NewForgeSlider bgBlueColor;
    private static NewForgeSlider bgOpacity;
    private static NewForgeSlider headSize;
    private static NewForgeSlider head;
    private static NewForgeSlider headposx;
    private static NewForgeSlider headposy;
    private static NewForgeSlider headscale;
    private static NewForgeSlider bgtype;
    public static final ResourceLocation STAT_GUI = new ResourceLocation("healthbarplus", "textures/gui/gui_page_version.png");


    public OptionsScreen() {
        // Screen title
        super(Component.m_237115_("gui.healthbarplus.options"));
        // Loads the config into ClientOnlySetup's statics before m_7856_ reads them as the
        // sliders' starting values.
        ClientOnlySetup.setHudVariablesFromConfig();
    }

    @Override
    protected void m_7856_() {

        // Three buttons sit in one row 85 px above center; each flips one config flag directly and
        // does not use the ClientOnlySetup statics.
        this.m_142416_(new Button(this.f_96543_ / 2 - 110, this.f_96544_ / 2 - 85, 65, 20, Component.m_237115_("gui.healthbarplus.toggle_hud"), (h) -> {
            this.toggleHud(h);
        }));
        this.m_142416_(new Button(this.f_96543_ / 2 - 42, this.f_96544_ / 2 - 85, 76, 20, Component.m_237115_("gui.healthbarplus.head_animation"), (h) -> {
            this.toggleHeadAnimation(h);
        }));
        this.m_142416_(new Button(this.f_96543_ / 2 + 39, this.f_96544_ / 2 - 85, 71, 20, Component.m_237115_("gui.healthbarplus.toggle_head"), (h) -> {
            this.toggleHead(h);
        }));

        // The sliders form two columns at centerX-110 and centerX+9, with rows 13 px apart. The
        // last argument is the starting value, taken from ClientOnlySetup.
        type = this.m_142416_(new NewForgeSlider(this.f_96543_ / 2 - 110, this.f_96544_ / 2 - 65, 100, 13, Component.m_237115_("gui.healthbarplus.type"), Component.m_237113_(""), 0, maxCircleType, ClientOnlySetup.typeInt, true));

        // The range is centered on the current value: with posxInt at 50 the slider runs from -50
        // to 150. Each time the screen is rebuilt the range is centered again, so one visit moves
        // the position by at most 100.
        posx = this.m_142416_(new NewForgeSlider(this.f_96543_ / 2 - 110, this.f_96544_ / 2 - 52, 100, 13, Component.m_237115_("gui.healthbarplus.posx"), Component.m_237113_(""), ClientOnlySetup.posxInt - 100, ClientOnlySetup.posxInt + 100, ClientOnlySetup.posxInt, true));

        posy = this.m_142416_(new NewForgeSlider(this.f_96543_ / 2 + 9, this.f_96544_ / 2 - 52, 100, 13, Component.m_237115_("gui.healthbarplus.posy"), Component.m_237113_(""), ClientOnlySetup.posyInt - 100, ClientOnlySetup.posyInt + 100, ClientOnlySetup.posyInt, true));

        scale = this.m_142416_(new NewForgeSlider(this.f_96543_ / 2 + 9, this.f_96544_ / 2 - 65, 100, 13, Component.m_237115_("gui.healthbarplus.scale"), Component.m_237113_(""), 0, 200, ClientOnlySetup.scaleInt, true));

        frameRedColor = this.m_142416_(new NewForgeSlider(this.f_96543_ / 2 - 110, this.f_96544_ / 2 - 39, 100, 13, Component.m_237115_("gui.healthbarplus.frame_red"), Component.m_237113_(""), 0, 255, ClientOnlySetup.frameRedColorInt, true));

        frameGreenColor = this.m_142416_(new NewForgeSlider(this.f_96543_ / 2 + 9, this.f_96544_ / 2 - 39, 100, 13, Component.m_237115_("gui.healthbarplus.frame_green"), Component.m_237113_(""), 0, 255, ClientOnlySetup.frameGreenColorInt, true));

        frameBlueColor = this.m_142416_(new NewForgeSlider(this.f_96543_ / 2 - 110, this.f_96544_ / 2 - 26, 100, 13, Component.m_237115_("gui.healthbarplus.frame_blue"), Component.m_237113_(""), 0, 255, ClientOnlySetup.frameBlueColorInt, true));

        frameOpacity = this.m_142416_(new NewForgeSlider(this.f_96543_ / 2 + 9, this.f_96544_ / 2 - 26, 100, 13, Component.m_237115_("gui.healthbarplus.player_frame_opacity"), Component.m_237113_(""), 0, 255, ClientOnlySetup.frameOpacityInt, true));

        // A second block starts 10 px above center. The left column holds the background type and
        // colour, and the right column holds type2 and the second frame colour.
        bgtype = this.m_142416_(new NewForgeSlider(this.f_96543_ / 2 - 110, this.f_96544_ / 2 - 10, 100, 13, Component.m_237115_("gui.healthbarplus.bg_type"), Component.m_237113_(""), 0, maxBgType, ClientOnlySetup.bgtypeInt, true));

        bgRedColor = this.m_142416_(new NewForgeSlider(this.f_96543_ / 2 - 110, this.f_96544_ / 2 + 3, 100, 13, Component.m_237115_("gui.healthbarplus.bg_red"), Component.m_237113_(""), 0, 255, ClientOnlySetup.bgRedColorInt, true));

        bgGreenColor = this.m_142416_(new NewForgeSlider(this.f_96543_ / 2 - 110, this.f_96544_ / 2 + 16, 100, 13, Component.m_237115_("gui.healthbarplus.bg_green"), Component.m_237113_(""), 0, 255, ClientOnlySetup.bgGreenColorInt, true));

        bgBlueColor = this.m_142416_(new NewForgeSlider(this.f_96543_ / 2 - 110, this.f_96544_ / 2 + 29, 100, 13, Component.m_237115_("gui.healthbarplus.bg_blue"), Component.m_237113_(""), 0, 255, ClientOnlySetup.bgBlueColorInt, true));

        bgOpacity = this.m_142416_(new NewForgeSlider(this.f_96543_ / 2 - 110, this.f_96544_ / 2 + 42, 100, 13, Component.m_237115_("gui.healthbarplus.player_bg_opacity"), Component.m_237113_(""), 0, 255, ClientOnlySetup.bgOpacityInt, true));

        type2 = this.m_142416_(new NewForgeSlider(this.f_96543_ / 2 + 9, this.f_96544_ / 2 - 10, 100, 13, Component.m_237115_("gui.healthbarplus.type2"), Component.m_237113_(""), 0, maxCircleType, ClientOnlySetup.type2Int, true));

        frame2RedColor = this.m_142416_(new NewForgeSlider(this.f_96543_ / 2 + 9, this.f_96544_ / 2 + 3, 100, 13, Component.m_237115_("gui.healthbarplus.frame2_red"), Component.m_237113_(""), 0, 255, ClientOnlySetup.frame2RedColorInt, true));

        frame2GreenColor = this.m_142416_(new NewForgeSlider(this.f_96543_ / 2 + 9, this.f_96544_ / 2 + 16, 100, 13, Component.m_237115_("gui.healthbarplus.frame2_green"), Component.m_237113_(""), 0, 255, ClientOnlySetup.frame2GreenColorInt, true));

        frame2BlueColor = this.m_142416_(new NewForgeSlider(this.f_96543_ / 2 + 9, this.f_96544_ / 2 + 29, 100, 13, Component.m_237115_("gui.healthbarplus.frame2_blue"), Component.m_237113_(""), 0, 255, ClientOnlySetup.frame2BlueColorInt, true));

        frame2Opacity = this.m_142416_(new NewForgeSlider(this.f_96543_ / 2 + 9, this.f_96544_ / 2 + 42, 100, 13, Component.m_237115_("gui.healthbarplus.player_frame2_opacity"), Component.m_237113_(""), 0, 255, ClientOnlySetup.frame2OpacityInt, true));

        // The head position sliders are 12 px tall, not 13, and use the same current value ±100
        // range as posx and posy.
        headposx = this.m_142416_(new NewForgeSlider(this.f_96543_ / 2 - 110, this.f_96544_ / 2 + 57, 100, 12, Component.m_237115_("gui.healthbarplus.head_posx"), Component.m_237113_(""), ClientOnlySetup.headposxInt - 100, ClientOnlySetup.headposxInt + 100, ClientOnlySetup.headposxInt, true));

        headposy = this.m_142416_(new NewForgeSlider(this.f_96543_ / 2 + 9, this.f_96544_ / 2 + 57, 100, 12, Component.m_237115_("gui.healthbarplus.head_posy"), Component.m_237113_(""), ClientOnlySetup.headposyInt - 100, ClientOnlySetup.headposyInt + 100, ClientOnlySetup.headposyInt, true));

        headscale = this.m_142416_(new NewForgeSlider(this.f_96543_ / 2 - 110, this.f_96544_ / 2 + 70, 100, 13, Component.m_237115_("gui.healthbarplus.head_scale"), Component.m_237113_(""), 0, 100, ClientOnlySetup.headscaleInt, true));

        // Allows only the three values 0, 1 and 2.
        layer = this.m_142416_(new NewForgeSlider(this.f_96543_ / 2 + 9, this.f_96544_ / 2 + 70, 100, 13, Component.m_237115_("gui.healthbarplus.layer"), Component.m_237113_(""), 0, 2, ClientOnlySetup.layerInt, true));

    }

    /**
     * Writes ClientOnlySetup's statics, not the sliders, into the config slots. Slider moves
     * therefore reach the config only after setData has copied them into those statics. Slots 13
     * to 15 are left to the toggle methods, which write them directly.
     */
    public static void setConfig() {
        ConfigHolder.CLIENT.PLAYER_HUD_HEAD_HOLDER[0].set(ClientOnlySetup.typeInt);
        ConfigHolder.CLIENT.PLAYER_HUD_HEAD_HOLDER[1].set(ClientOnlySetup.posxInt);
        ConfigHolder.CLIENT.PLAYER_HUD_HEAD_HOLDER[2].set(ClientOnlySetup.posyInt);
        ConfigHolder.CLIENT.PLAYER_HUD_HEAD_HOLDER[3].set(ClientOnlySetup.scaleInt);
        ConfigHolder.CLIENT.PLAYER_HUD_HEAD_HOLDER[5].set(ClientOnlySetup.frameRedColorInt);
        ConfigHolder.CLIENT.PLAYER_HUD_HEAD_HOLDER[6].set(ClientOnlySetup.frameGreenColorInt);
        ConfigHolder.CLIENT.PLAYER_HUD_HEAD_HOLDER[7].set(ClientOnlySetup.frameBlueColorInt);
        ConfigHolder.CLIENT.PLAYER_HUD_HEAD_HOLDER[8].set(ClientOnlySetup.frameOpacityInt);
        ConfigHolder.CLIENT.PLAYER_HUD_HEAD_HOLDER[9].set(ClientOnlySetup.bgRedColorInt);
        ConfigHolder.CLIENT.PLAYER_HUD_HEAD_HOLDER[10].set(ClientOnlySetup.bgGreenColorInt);
        ConfigHolder.CLIENT.PLAYER_HUD_HEAD_HOLDER[11].set(ClientOnlySetup.bgBlueColorInt);
        ConfigHolder.CLIENT.PLAYER_HUD_HEAD_HOLDER[12].set(ClientOnlySetup.bgOpacityInt);
        ConfigHolder.CLIENT.PLAYER_HUD_HEAD_HOLDER[16].set(ClientOnlySetup.headposxInt);
        ConfigHolder.CLIENT.PLAYER_HUD_HEAD_HOLDER[17].set(ClientOnlySetup.headposyInt);
        ConfigHolder.CLIENT.PLAYER_HUD_HEAD_HOLDER[18].set(ClientOnlySetup.headscaleInt);
        ConfigHolder.CLIENT.PLAYER_HUD_HEAD_HOLDER[19].set(ClientOnlySetup.bgtypeInt);
        ConfigHolder.CLIENT.PLAYER_HUD_HEAD_HOLDER[20].set(ClientOnlySetup.layerInt);
        ConfigHolder.CLIENT.PLAYER_HUD_HEAD_HOLDER[21].set(ClientOnlySetup.type2Int);
        ConfigHolder.CLIENT.PLAYER_HUD_HEAD_HOLDER[22].set(ClientOnlySetup.frame2RedColorInt);
        ConfigHolder.CLIENT.PLAYER_HUD_HEAD_HOLDER[23].set(ClientOnlySetup.frame2GreenColorInt);
        ConfigHolder.CLIENT.PLAYER_HUD_HEAD_HOLDER[24].set(ClientOnlySetup.frame2BlueColorInt);
        ConfigHolder.CLIENT.PLAYER_HUD_HEAD_HOLDER[25].set(ClientOnlySetup.frame2OpacityInt);
    }

    @Override
    public void m_7379_() {
        // Saves before the superclass handling runs. The key handler also closes the screen
        // through this method, so that path saves as well.
        setConfig();
        super.m_7379_();
    }

    /**
     * Flips slot 14 between 0 and 1. It reads the current value from RpgModConfig and writes
     * through ConfigHolder.CLIENT. Any nonzero value, for example 5, becomes 0. The Button
     * argument is not used.
     */
    private void toggleHead(Button h) {
        if (RpgModConfig.PLAYER_HUD_HEAD_HOLDER[14].get() == 0) {
            ConfigHolder.CLIENT.PLAYER_HUD_HEAD_HOLDER[14].set(1);
        } else {
            ConfigHolder.CLIENT.PLAYER_HUD_HEAD_HOLDER[14].set(0);
        }
    }

    /**
     * Same flip as toggleHead, applied to slot 13.
     */
    private void toggleHeadAnimation(Button h) {
        if (RpgModConfig.PLAYER_HUD_HEAD_HOLDER[13].get() == 0) {
            ConfigHolder.CLIENT.PLAYER_HUD_HEAD_HOLDER[13].set(1);
        } else {
            ConfigHolder.CLIENT.PLAYER_HUD_HEAD_HOLDER[13].set(0);
        }
    }

    /**
     * Same flip as toggleHead, applied to slot 15.
     */
    private void toggleHud(Button h) {
        if (RpgModConfig.PLAYER_HUD_HEAD_HOLDER[15].get() == 0) {
            ConfigHolder.CLIENT.PLAYER_HUD_HEAD_HOLDER[15].set(1);
        } else {
            ConfigHolder.CLIENT.PLAYER_HUD_HEAD_HOLDER[15].set(0);
        }
    }

    @Override
    public void m_88315_(GuiGraphics gui, int x, int y, float delta) {

        int centerY = this.f_96544_ / 2;
        int centerX = this.f_96543_ / 2;

        // The push here and the pop before the superclass call bracket all of the custom drawing.
        PoseStack matrixStack = gui.m_280168_();
        matrixStack.m_85836_();

        Helper.bind(STAT_GUI);

        //Creating Sidebar Icons
        //hostile mobs
        gui.m_280218_(STAT_GUI, (centerX - screenSizeX / 2 + 234), ((centerY) - screenSizeY / 2 + 7 + 27), 0, 215, 14, 27);
        // Each tab is a 14x27 frame with an 8x8 icon 9 px below its top. The tabs are stacked 27
        // px apart, starting 7 px below the panel top.
        gui.m_280218_(STAT_GUI, (centerX - screenSizeX / 2 + 234), ((centerY) - screenSizeY / 2 + 43), 23, 245, 8, 8);

        //passive mobs
        gui.m_280218_(STAT_GUI, (centerX - screenSizeX / 2 + 234), ((centerY) - screenSizeY / 2 + 7 + 54), 0, 215, 14, 27);
        gui.m_280218_(STAT_GUI, (centerX - screenSizeX / 2 + 234), ((centerY) - screenSizeY / 2 + 43 + 27), 32, 245, 8, 8);

        //neutral mobs
        gui.m_280218_(STAT_GUI, (centerX - screenSizeX / 2 + 234), ((centerY) - screenSizeY / 2 + 7 + 81), 0, 215, 14, 27);
        gui.m_280218_(STAT_GUI, (centerX - screenSizeX / 2 + 234), ((centerY) - screenSizeY / 2 + 43 + 54), 41, 245, 8, 8);

        // The panel is drawn after the three mob tabs so that it covers their edges. With f_96543_
        // at 400, centerX is 200, the panel spans x 81 to 319, and the tabs start at 315, so the
        // panel hides their first 4 px.
        gui.m_280218_(STAT_GUI, (centerX - screenSizeX / 2), (centerY) - screenSizeY / 2, 0, 0, screenSizeX, screenSizeY);

        // This page's own tab is drawn after the panel, so it stays on top and appears in front.
        // It uses the frame at v 187, while the other tabs use v 215.
        gui.m_280218_(STAT_GUI, (centerX - screenSizeX / 2 + 234), ((centerY) - screenSizeY / 2 + 7), 0, 187, 14, 27);
        gui.m_280218_(STAT_GUI, (centerX - screenSizeX / 2 + 234), ((centerY) - screenSizeY / 2 + 16), 14, 245, 8, 8);


        Helper.bind(STAT_GUI);
        // The 10x14 arrow near the bottom right is drawn from v 201 while the mouse is over it and
        // from v 187 otherwise.
        if (Helper.isMouseOverArea(x, y, (centerX - screenSizeX / 2 + 236), (((centerY) - screenSizeY / 2 + 158)), 10, 14)) {
            gui.m_280218_(STAT_GUI, (centerX - screenSizeX / 2 + 236), ((centerY) - screenSizeY / 2 + 158), 26, 201, 10, 14);
        } else {
            gui.m_280218_(STAT_GUI, (centerX - screenSizeX / 2 + 236), ((centerY) - screenSizeY / 2 + 158), 26, 187, 10, 14);
        }

        matrixStack.m_85849_();
        // Called last, so the buttons and sliders draw on top of the panel.
        super.m_88315_(gui, x, y, delta);
    }

    @Override
    public boolean m_6375_(double x, double y, int delta) {

        int centerY = this.f_96544_ / 2;
        int centerX = this.f_96543_ / 2;

        // The hit areas match the rectangles m_88315_ draws for the tabs. Clicking this page's own
        // tab saves, then opens a new OptionsScreen, which reloads the values from config in its
        // constructor.
        if (Helper.isMouseOverArea(x, y, (centerX - screenSizeX / 2 + 234), ((centerY) - screenSizeY / 2 + 7), 14, 27)) {
            // Each branch saves before switching, because the new screen's constructor may read
            // the config.
            setConfig();
            Minecraft.m_91087_().m_91152_(new OptionsScreen());
        } else if (Helper.isMouseOverArea(x, y, (centerX - screenSizeX / 2 + 234), ((centerY) - screenSizeY / 2 + 7 + 27), 14, 27)) {
            setConfig();
            Minecraft.m_91087_().m_91152_(new HostileMobScreen());
        } else if (Helper.isMouseOverArea(x, y, (centerX - screenSizeX / 2 + 234), ((centerY) - screenSizeY / 2 + 7 + 54), 14, 27)) {
            setConfig();
            Minecraft.m_91087_().m_91152_(new PassiveMobScreen());
        } else if (Helper.isMouseOverArea(x, y, (centerX - screenSizeX / 2 + 234), ((centerY) - screenSizeY / 2 + 7 + 81), 14, 27)) {
            setConfig();
            Minecraft.m_91087_().m_91152_(new NeutralMobScreen());
        }

        // This is a separate if rather than part of the chain above, so it is tested even when a
        // tab branch has already matched. Its area lies outside every tab, though, so at most one
        // of the two fires.
        if (Helper.isMouseOverArea(x, y, (centerX - screenSizeX / 2 + 236), (((centerY) - screenSizeY / 2 + 158)), 10, 14)) {
            setConfig();
            Minecraft.m_91087_().m_91152_(new OptionsScreen2());
        }

        // The click is still passed to the superclass after a screen switch, so widgets receive
        // clicks that fall outside the tabs and arrow.
        return super.m_6375_(x, y, delta);

    }

    @Override
    public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
        // Compares against the key currently bound to OPEN_OPTIONS, so the same key that opens the
        // panel closes it through m_7379_, which saves first. Returning true consumes the key
        // press.
        if (keyCode == KeyHandler.OPEN_OPTIONS.getKey().m_84873_()) {
            this.m_7379_();
            return true;
        } else {
            return super.m_7933_(keyCode, scanCode, modifiers);
        }
    }

    @Override
    public boolean m_7043_() {
        // Returns true for every instance of this screen.
        return true;
    }

    @Override
    public boolean m_7979_(double mouseX, double mouseY, int button, double dragX, double dragY) {
        // Only forwards to the superclass.
        return super.m_7979_(mouseX, mouseY, button, dragX, dragY);
    }

    /**
     * Copies each slider's current integer value into ClientOnlySetup, reading whichever sliders
     * the most recent m_7856_ stored in the static fields. A following setConfig call then
     * persists those values.
     */
    public static void setData() {
        ClientOnlySetup.typeInt = type.getValueInt();
        ClientOnlySetup.posxInt = posx.getValueInt();
        ClientOnlySetup.posyInt = posy.getValueInt();
        ClientOnlySetup.scaleInt = scale.getValueInt();
        ClientOnlySetup.frameRedColorInt = frameRedColor.getValueInt();
        ClientOnlySetup.frameGreenColorInt = frameGreenColor.getValueInt();
        ClientOnlySetup.frameBlueColorInt = frameBlueColor.getValueInt();
        ClientOnlySetup.frameOpacityInt = frameOpacity.getValueInt();
        ClientOnlySetup.bgRedColorInt = bgRedColor.getValueInt();
        ClientOnlySetup.bgGreenColorInt = bgGreenColor.getValueInt();
        ClientOnlySetup.bgBlueColorInt = bgBlueColor.getValueInt();
        ClientOnlySetup.bgOpacityInt = bgOpacity.getValueInt();
        ClientOnlySetup.headposxInt = headposx.getValueInt();
        ClientOnlySetup.headposyInt = headposy.getValueInt();
        ClientOnlySetup.headscaleInt = headscale.getValueInt();
        ClientOnlySetup.bgtypeInt = bgtype.getValueInt();
        ClientOnlySetup.layerInt = layer.getValueInt();
        ClientOnlySetup.type2Int = type2.getValueInt();
        ClientOnlySetup.frame2RedColorInt = frame2RedColor.getValueInt();
        ClientOnlySetup.frame2GreenColorInt = frame2GreenColor.getValueInt();
        ClientOnlySetup.frame2BlueColorInt = frame2BlueColor.getValueInt();
        ClientOnlySetup.frame2OpacityInt = frame2Opacity.getValueInt();
    }
}
