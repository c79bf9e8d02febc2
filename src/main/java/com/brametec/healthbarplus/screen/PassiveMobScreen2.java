/*
 * Builds the second page of the passive-mob bar settings: sliders for background type and colour,
 * text size, text position and text colour, a background opacity toggle and an "attacked mobs
 * only" toggle. Each widget starts from the matching static field in PassiveMobData. setData
 * copies slider values back into those fields, and setConfig writes the fields into numbered
 * PASSIVE_MOB_HP_BAR config slots. setConfig runs before every switch to another screen and in the
 * close override. Tabs drawn on the panel's right edge and an arrow on its left edge switch to
 * other settings screens.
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

/**
 * setData reads the static slider fields, so it needs m_7856_ to have run at least once; until
 * then those fields are null.
 */
public class PassiveMobScreen2 extends Screen {

    /**
     * Size of the panel region in STAT_GUI, used to centre the panel; all tab, arrow and hit-box
     * offsets are measured from its top-left corner.
     */
    public int screenSizeX = 238;
    public int screenSizeY = 184;

    /**
     * Upper bound of the bgtype slider, whose range is 0 to 11, giving twelve selectable types.
     */
    private int maxBgType = 11;


    /**
     * Static, so the static setData can read them without an instance; each m_7856_ call replaces
     * them with the newest widgets.
     */
    private static NewForgeSlider bgRedColor;
    private static NewForgeSlider bgGreenColor;
    private static NewForgeSlider bgBlueColor;
    private static ButtonSmall bgOpacity;

    private static NewForgeSlider textRedColor;
    private static NewForgeSlider textGreenColor;
    private static NewForgeSlider textBlueColor;
    private static NewForgeSlider textOpacity;

    private static NewForgeSlider bgtype;
    private static NewForgeSlider textposx;
    private static NewForgeSlider textposy;
    private static NewForgeSlider textscale;

    /**
     * One texture holds the panel at (0,0), the tab shapes at v 187 and 215, the arrow at v 187
     * and 201, and the 8x8 tab icons along v 245.
     */
    public static final ResourceLocation STAT_GUI = new ResourceLocation("healthbarplus", "textures/gui/gui_page_version.png");

    public PassiveMobScreen2() {
        super(Component.m_237115_("gui.healthbarplus.options"));
    }

    @Override
    protected void m_7856_() {

        // Widgets sit in two 100-pixel columns at centerX-110 and centerX+9 and step down in
        // 13-pixel rows, the same as their height; for example, the row at centerY-70 is followed
        // by one at centerY-57.
        bgtype = this.m_142416_(new NewForgeSlider((this.f_96543_ / 2 - 110), (this.f_96544_ / 2 - 83), 100, 13, Component.m_237115_("gui.healthbarplus.bg_type"), Component.m_237113_(""), 0, maxBgType, PassiveMobData.bgTypeInt, true));

        bgRedColor = this.m_142416_(new NewForgeSlider((this.f_96543_ / 2 - 110), (this.f_96544_ / 2 - 70), 100, 13, Component.m_237115_("gui.healthbarplus.bg_red"), Component.m_237113_(""), 0, 255, PassiveMobData.bgRedColorInt, true));
        bgGreenColor = this.m_142416_(new NewForgeSlider((this.f_96543_ / 2 + 9), (this.f_96544_ / 2 - 70), 100, 13, Component.m_237115_("gui.healthbarplus.bg_green"), Component.m_237113_(""), 0, 255, PassiveMobData.bgGreenColorInt, true));
        bgBlueColor = this.m_142416_(new NewForgeSlider((this.f_96543_ / 2 - 110), (this.f_96544_ / 2 - 57), 100, 13, Component.m_237115_("gui.healthbarplus.bg_blue"), Component.m_237113_(""), 0, 255, PassiveMobData.bgBlueColorInt, true));
        // Opacity is an on/off button, not a slider, so setData never reads it; setOpacity changes
        // PassiveMobData.bgOpacityInt directly.
        bgOpacity = this.m_142416_(new ButtonSmall((this.f_96543_ / 2 + 9), (this.f_96544_ / 2 - 57), 100, 13, Component.m_237115_("gui.healthbarplus.bg_opacity"), button -> setOpacity(0)));

        textscale = this.m_142416_(new NewForgeSlider((this.f_96543_ / 2 - 110), (this.f_96544_ / 2 - 36), 100, 13, Component.m_237115_("gui.healthbarplus.text_size"), Component.m_237113_(""), 0, 200, PassiveMobData.textscaleInt, true));


        // The position range is centred on the stored value each time the screen is built, for
        // example stored 20 gives -80 to 120, so reopening the screen allows another 100 either
        // way.
        textposx = this.m_142416_(new NewForgeSlider((this.f_96543_ / 2 - 110), (this.f_96544_ / 2 - 23), 100, 13, Component.m_237115_("gui.healthbarplus.text_posx"), Component.m_237113_(""), PassiveMobData.textposxInt-100, PassiveMobData.textposxInt+100, PassiveMobData.textposxInt, true));
        textposy = this.m_142416_(new NewForgeSlider((this.f_96543_ / 2 + 9), (this.f_96544_ / 2 - 23), 100, 13, Component.m_237115_("gui.healthbarplus.text_posy"), Component.m_237113_(""), PassiveMobData.textposyInt-100, PassiveMobData.textposyInt+100, PassiveMobData.textposyInt, true));

        textRedColor = this.m_142416_(new NewForgeSlider((this.f_96543_ / 2 - 110), (this.f_96544_ / 2 - 10), 100, 13, Component.m_237115_("gui.healthbarplus.text_red"), Component.m_237113_(""), 0, 255, PassiveMobData.textRedColorInt, true));
        textGreenColor = this.m_142416_(new NewForgeSlider((this.f_96543_ / 2 + 9), (this.f_96544_ / 2 - 10), 100, 13, Component.m_237115_("gui.healthbarplus.text_green"), Component.m_237113_(""), 0, 255, PassiveMobData.textGreenColorInt, true));
        textBlueColor = this.m_142416_(new NewForgeSlider((this.f_96543_ / 2 - 110), (this.f_96544_ / 2 + 3), 100, 13, Component.m_237115_("gui.healthbarplus.text_blue"), Component.m_237113_(""), 0, 255, PassiveMobData.textBlueColorInt, true));
        textOpacity = this.m_142416_(new NewForgeSlider((this.f_96543_ / 2 + 9), (this.f_96544_ / 2 + 3), 100, 13, Component.m_237115_("gui.healthbarplus.text_opacity"), Component.m_237113_(""), 0, 255, PassiveMobData.textOpacityInt, true));

        // Width with padding 10
        this.m_142416_(new Button((this.f_96543_/2) - 110,(this.f_96544_ / 2 + 23),10+this.f_96547_.m_92852_(Component.m_237115_("gui.healthbarplus.passive_mob.attacked_mobs_only")),20, Component.m_237115_("gui.healthbarplus.passive_mob.attacked_mobs_only"), button -> showAttackedMobsOnly(button)));


    }

    /**
     * Any value other than 0 in slot 32 becomes 0, and 0 becomes 1; the new value is then mirrored
     * into PassiveMobData so it takes effect without reloading config.
     */
    private void showAttackedMobsOnly(Button button) {

        // Toggle the value
        if (RpgModConfig.PASSIVE_MOB_HP_BAR[32].get() == 0) {
            ConfigHolder.CLIENT.PASSIVE_MOB_HP_BAR[32].set(1);
        }else {
            ConfigHolder.CLIENT.PASSIVE_MOB_HP_BAR[32].set(0);
        }
        PassiveMobData.showAttackedMobsOnly = ConfigHolder.CLIENT.PASSIVE_MOB_HP_BAR[32].get();
    }

    /**
     * Only num 0 does anything, and it flips between fully clear and fully opaque; any partial
     * value such as 128 becomes 0 on the first press.
     */
    private void setOpacity(int num) {
        if (num == 0) {
            if (PassiveMobData.bgOpacityInt == 0) {
                PassiveMobData.bgOpacityInt = 255;
            } else {
                PassiveMobData.bgOpacityInt = 0;
            }
        }
    }

    /**
     * Writes slots 13 to 20, 22 and 24 to 26, and leaves 21 and 23 untouched; it reads
     * PassiveMobData, not the sliders, so slider moves reach config only after setData has copied
     * them.
     */
    public static void setConfig() {

        ConfigHolder.CLIENT.PASSIVE_MOB_HP_BAR[13].set(PassiveMobData.bgRedColorInt);
        ConfigHolder.CLIENT.PASSIVE_MOB_HP_BAR[14].set(PassiveMobData.bgGreenColorInt);
        ConfigHolder.CLIENT.PASSIVE_MOB_HP_BAR[15].set(PassiveMobData.bgBlueColorInt);
        ConfigHolder.CLIENT.PASSIVE_MOB_HP_BAR[16].set(PassiveMobData.bgOpacityInt);

        ConfigHolder.CLIENT.PASSIVE_MOB_HP_BAR[17].set(PassiveMobData.textRedColorInt);
        ConfigHolder.CLIENT.PASSIVE_MOB_HP_BAR[18].set(PassiveMobData.textGreenColorInt);
        ConfigHolder.CLIENT.PASSIVE_MOB_HP_BAR[19].set(PassiveMobData.textBlueColorInt);
        ConfigHolder.CLIENT.PASSIVE_MOB_HP_BAR[20].set(PassiveMobData.textOpacityInt);

        ConfigHolder.CLIENT.PASSIVE_MOB_HP_BAR[22].set(PassiveMobData.bgTypeInt);
        ConfigHolder.CLIENT.PASSIVE_MOB_HP_BAR[24].set(PassiveMobData.textposxInt);
        ConfigHolder.CLIENT.PASSIVE_MOB_HP_BAR[25].set(PassiveMobData.textposyInt);
        ConfigHolder.CLIENT.PASSIVE_MOB_HP_BAR[26].set(PassiveMobData.textscaleInt);



    }

    /**
     * Reached from the key handler as well, so the open-options key also saves before leaving.
     */
    @Override
    public void m_7379_() {
        // Save the settings when the screen closes
        setConfig();

        super.m_7379_();

    }

    @Override
    public void m_88315_(GuiGraphics gui, int mouseX, int mouseY, float partialTicks) {

        int centerY = this.f_96544_ / 2;
        int centerX = this.f_96543_ / 2;
        PoseStack matrixStack = gui.m_280168_();

        matrixStack.m_85836_();

        Helper.bind(STAT_GUI);

        // The three inactive tabs are drawn before the panel so the panel covers their overlap;
        // the active tab is drawn after it and appears on top. For a 480x270 window the panel
        // starts at (121,43) and ends at x 359, while tabs start at x 355, overlapping by 4
        // pixels.
        gui.m_280218_(STAT_GUI, centerX - (screenSizeX / 2) + 234, centerY - (screenSizeY / 2) + 7+27, 0, 215, 14, 27);
        gui.m_280218_(STAT_GUI, centerX - (screenSizeX / 2) + 234, centerY - (screenSizeY / 2) + 43, 23, 245, 8, 8);

        gui.m_280218_(STAT_GUI, centerX - (screenSizeX / 2) + 234, centerY - (screenSizeY / 2) + 7+81, 0, 215, 14, 27);
        gui.m_280218_(STAT_GUI, centerX - (screenSizeX / 2) + 234, centerY - (screenSizeY / 2) + 43+54, 41, 245, 8, 8);

        gui.m_280218_(STAT_GUI, centerX - (screenSizeX / 2) + 234, centerY - (screenSizeY / 2) + 7, 0, 215, 14, 27);
        gui.m_280218_(STAT_GUI, centerX - (screenSizeX / 2) + 234, centerY - (screenSizeY / 2) +16, 14, 245, 8, 8);

        gui.m_280218_(STAT_GUI, centerX - (screenSizeX / 2), centerY - (screenSizeY / 2), 0, 0, screenSizeX, screenSizeY);

        // Activated Area
        gui.m_280218_(STAT_GUI, centerX - (screenSizeX / 2) + 234, centerY - (screenSizeY / 2) +7+54, 0, 187, 14, 27);
        gui.m_280218_(STAT_GUI, centerX - (screenSizeX / 2) + 234, centerY - (screenSizeY / 2) + 43+27, 32, 245, 8, 8);


        // Page One
        if (Helper.isMouseOverArea(mouseX, mouseY, centerX - (screenSizeX / 2)-9, centerY - (screenSizeY / 2) + 158, 10, 14)) {
            // The arrow rectangle here matches the click rectangle in m_6375_, so the hover image
            // marks exactly the clickable area.
            gui.m_280218_(STAT_GUI, centerX - (screenSizeX / 2)-9, centerY - (screenSizeY / 2) + 158, 15, 201, 10, 14); // Hover
        } else {
            gui.m_280218_(STAT_GUI, centerX - (screenSizeX / 2)-9, centerY - (screenSizeY / 2) + 158, 15, 187, 10, 14); // Non Hover
        }

        matrixStack.m_85849_();

        // Called after all textures so the widgets added in m_7856_ are drawn over the panel.
        super.m_88315_(gui, mouseX, mouseY, partialTicks);


    }

    @Override
    public boolean m_6375_(double mouseX, double mouseY, int mouseButton) {

        int centerY = this.f_96544_ / 2;
        int centerX = this.f_96543_ / 2;

        // Tabs are 27 pixels tall, starting at y offsets 7, 34, 61 and 88, the same rectangles
        // drawn in m_88315_; the third tab reopens PassiveMobScreen, the page this one belongs to.
        if(Helper.isMouseOverArea(mouseX, mouseY, centerX - (screenSizeX / 2)+234, centerY - (screenSizeY / 2)+7, 14, 27)) {
            setConfig();
            Minecraft.m_91087_().m_91152_(new OptionsScreen());
        }else if(Helper.isMouseOverArea(mouseX, mouseY, centerX - (screenSizeX / 2)+234, centerY - (screenSizeY / 2)+7+27, 14, 27)) {
            setConfig();
            Minecraft.m_91087_().m_91152_(new HostileMobScreen());
        }else if(Helper.isMouseOverArea(mouseX, mouseY, centerX - (screenSizeX / 2)+234, centerY - (screenSizeY / 2)+7+54, 14, 27)) {
            setConfig();
            Minecraft.m_91087_().m_91152_(new PassiveMobScreen());
        }else if(Helper.isMouseOverArea(mouseX, mouseY, centerX - (screenSizeX / 2)+234, centerY - (screenSizeY / 2)+7+81, 14, 27)) {
            setConfig();
            Minecraft.m_91087_().m_91152_(new NeutralMobScreen());
        }

        // This check is separate from the tab chain, but the arrow lies left of the panel and the
        // tabs lie right of it, so one click cannot match both.
        if(Helper.isMouseOverArea(mouseX, mouseY, centerX - (screenSizeX / 2)-9, centerY - (screenSizeY / 2)+158, 10, 14)) {
            setConfig();
            Minecraft.m_91087_().m_91152_(new PassiveMobScreen());
        }

        // Reached even after a screen switch, so the widgets on this screen still receive the
        // click.
        return super.m_6375_(mouseX, mouseY, mouseButton);
    }

    @Override
    public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
        // Returning true keeps the same key from being handled again by the superclass.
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
     * Copies every slider except opacity into PassiveMobData; it must run before setConfig for
     * slider changes to be saved.
     */
    public static void setData() {
        PassiveMobData.bgRedColorInt = bgRedColor.getValueInt();
        PassiveMobData.bgGreenColorInt = bgGreenColor.getValueInt();
        PassiveMobData.bgBlueColorInt = bgBlueColor.getValueInt();

        PassiveMobData.textRedColorInt = textRedColor.getValueInt();
        PassiveMobData.textGreenColorInt = textGreenColor.getValueInt();
        PassiveMobData.textBlueColorInt = textBlueColor.getValueInt();
        PassiveMobData.textOpacityInt = textOpacity.getValueInt();

        PassiveMobData.bgTypeInt = bgtype.getValueInt();
        PassiveMobData.textposxInt = textposx.getValueInt();
        PassiveMobData.textposyInt = textposy.getValueInt();
        PassiveMobData.textscaleInt = textscale.getValueInt();

    }
}
