/*
 * Builds an editing screen for the neutral-mob health bar's background and text settings, seeding
 * each slider from the matching static field in NeutralMobData. setData copies slider values back
 * into NeutralMobData, and setConfig writes those fields into fixed slots of
 * ConfigHolder.CLIENT.NEUTRAL_MOB_HP_BAR. setConfig runs when the screen closes through m_7379_
 * and before any side tab or the back arrow replaces this screen. The widgets are held in static
 * fields, so they are null until the builder method has run and then point at the most recently
 * built screen.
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

public class NeutralMobScreen2 extends Screen {
    public NeutralMobScreen2() {
        super(Component.m_237115_("gui.healthbarplus.options"));
    }

    /**
     * Upper bound of the background-type slider, so it offers 12 types, 0 through 11.
     */
    private int maxBgType = 11;

    /**
     * Static widget references that setData reads, so each rebuild of any instance replaces what
     * setData sees.
     */
    private static NewForgeSlider bgtype;

    private static NewForgeSlider bgRedColor;
    private static NewForgeSlider bgGreenColor;
    private static NewForgeSlider bgBlueColor;
    private static ButtonSmall bgOpacity;
 

 
    private static NewForgeSlider textRedColor;
    private static NewForgeSlider textGreenColor;
    private static NewForgeSlider textBlueColor;
    private static NewForgeSlider textOpacity;
    private static NewForgeSlider textposx;
    private static NewForgeSlider textposy;
    private static NewForgeSlider textscale;


    /**
     * Size of the panel texture region; render and click handling both halve these to centre the
     * panel, so 238 x 184 puts its top-left at centerX - 119, centerY - 92.
     */
    public int screenSizeX =238;
    public int screenSizeY = 184;
    @Override
    protected void m_7856_() {


        // Widgets sit in two columns whose left edges are centerX - 110 and centerX + 9, each 100
        // wide, on rows 13 px apart. On a 400-wide screen that gives columns at x 90 to 190 and
        // 209 to 309.
        bgtype = this.m_142416_(new NewForgeSlider((this.f_96543_ / 2) - 110,
                (this.f_96544_ / 2) - 83, 100, 13,
                Component.m_237115_("gui.healthbarplus.bg_type"),
                Component.m_237113_(""), 0, maxBgType, NeutralMobData.bgTypeInt, true));

        bgRedColor = this.m_142416_(new NewForgeSlider((this.f_96543_ / 2) - 110,
                (this.f_96544_ / 2) - 70, 100, 13,
                Component.m_237115_("gui.healthbarplus.bg_red"),
                Component.m_237113_(""), 0,255, NeutralMobData.bgRedColorInt, true));

        bgGreenColor = this.m_142416_(new NewForgeSlider((this.f_96543_ / 2) + 9,
                (this.f_96544_ / 2) - 70, 100, 13,
                Component.m_237115_("gui.healthbarplus.bg_green"),
                Component.m_237113_(""), 0,255, NeutralMobData.bgGreenColorInt, true));

        bgBlueColor = this.m_142416_(new NewForgeSlider((this.f_96543_ / 2) - 110,
                (this.f_96544_ / 2) - 57, 100, 13,
                Component.m_237115_("gui.healthbarplus.bg_blue"),
                Component.m_237113_(""), 0,255, NeutralMobData.bgBlueColorInt, true));

        // Background opacity is a toggle rather than a slider: it flips
        // NeutralMobData.bgOpacityInt directly instead of going through setData.
        bgOpacity = this.m_142416_(new ButtonSmall((this.f_96543_ / 2) + 9,
                (this.f_96544_ / 2) - 57, 100, 13,
                Component.m_237115_("gui.healthbarplus.bg_opacity"), button -> setOpacity(0)));


  
        textscale = this.m_142416_(new NewForgeSlider((this.f_96543_ / 2) - 110,
                (this.f_96544_ / 2) - 36, 100, 13,
                Component.m_237115_("gui.healthbarplus.text_size"),
                Component.m_237113_(""), 0,200, NeutralMobData.textscaleInt, true));        
        
        // The position sliders span 100 either side of the current stored value, so a stored x of
        // 40 gives a range of -60 to 140. Each rebuild re-centres the range on whatever value was
        // saved last.
        textposx = this.m_142416_(new NewForgeSlider((this.f_96543_ / 2) - 110,
                (this.f_96544_ / 2) - 23, 100, 13,
                Component.m_237115_("gui.healthbarplus.text_posx"),
                Component.m_237113_(""), NeutralMobData.textposxInt - 100,NeutralMobData.textposxInt + 100, NeutralMobData.textposxInt, true));

        textposy = this.m_142416_(new NewForgeSlider((this.f_96543_ / 2) + 9,
                (this.f_96544_ / 2) - 23, 100, 13,
                Component.m_237115_("gui.healthbarplus.text_posy"),
                Component.m_237113_(""), NeutralMobData.textposyInt - 100,NeutralMobData.textposyInt + 100, NeutralMobData.textposyInt, true));


        textRedColor = this.m_142416_(new NewForgeSlider((this.f_96543_ / 2) - 110,
                (this.f_96544_ / 2) - 10, 100, 13,
                Component.m_237115_("gui.healthbarplus.text_red"),
                Component.m_237113_(""), 0,255, NeutralMobData.textRedColorInt, true));

        textGreenColor = this.m_142416_(new NewForgeSlider((this.f_96543_ / 2) + 9,
                (this.f_96544_ / 2) - 10, 100, 13,
                Component.m_237115_("gui.healthbarplus.text_green"),
                Component.m_237113_(""), 0,255, NeutralMobData.textGreenColorInt, true));

        textBlueColor = this.m_142416_(new NewForgeSlider((this.f_96543_ / 2) - 110,
                (this.f_96544_ / 2) + 3, 100, 13,
                Component.m_237115_("gui.healthbarplus.text_blue"),
                Component.m_237113_(""), 0,255, NeutralMobData.textBlueColorInt, true));

        textOpacity = this.m_142416_(new NewForgeSlider((this.f_96543_ / 2) + 9,
                (this.f_96544_ / 2) + 3, 100, 13,
                Component.m_237115_("gui.healthbarplus.text_opacity"),
                Component.m_237113_(""), 0,255, NeutralMobData.textOpacityInt, true));

        // The button width is the label's measured text width plus 10 px, so it fits the
        // translated text.
        m_142416_(new Button((this.f_96543_ / 2) - 110,
                (this.f_96544_ / 2) + 23, 10 +this.f_96547_.m_92852_(Component.m_237115_("gui.healthbarplus.neutral_mob.attacked_mobs_only")), 20,
                Component.m_237115_("gui.healthbarplus.neutral_mob.attacked_mobs_only"), b->showAttackedMobsOnly(b)));
    }

    /**
     * Flips config slot 32 between 0 and 1, reading the current value from RpgModConfig but
     * writing through ConfigHolder.CLIENT. Any value other than 0 becomes 0. The new value is then
     * mirrored into NeutralMobData so it takes effect without waiting for setConfig.
     */
    private void showAttackedMobsOnly(Button b) {
        if(RpgModConfig.NEUTRAL_MOB_HP_BAR[32].get()==0){
            ConfigHolder.CLIENT.NEUTRAL_MOB_HP_BAR[32].set(1);
        }else{
            ConfigHolder.CLIENT.NEUTRAL_MOB_HP_BAR[32].set(0);
        }
        NeutralMobData.showAttackedMobsOnly = ConfigHolder.CLIENT.NEUTRAL_MOB_HP_BAR[32].get();

    }
    /**
     * Only type 0, the background, is handled; other types do nothing. Opacity 0 becomes 255, and
     * any other value, such as 128, becomes 0.
     */
    private void setOpacity(int type) {
        if (type == 0) {
            if(NeutralMobData.bgOpacityInt == 0) {
                NeutralMobData.bgOpacityInt = 255;
            } else {
                NeutralMobData.bgOpacityInt = 0;
            }
        } 

    }
    /**
     * Copies the NeutralMobData fields into their config slots: background colour and opacity in
     * 13 to 16, text colour and opacity in 17 to 20, background type in 22, text position in 24
     * and 25, and text scale in 26. Slider changes reach these slots only if setData has first
     * copied them into NeutralMobData.
     */
    public static void setConfig() {




        ConfigHolder.CLIENT.NEUTRAL_MOB_HP_BAR[13].set(NeutralMobData.bgRedColorInt);
        ConfigHolder.CLIENT.NEUTRAL_MOB_HP_BAR[14].set(NeutralMobData.bgGreenColorInt);
        ConfigHolder.CLIENT.NEUTRAL_MOB_HP_BAR[15].set(NeutralMobData.bgBlueColorInt);
        ConfigHolder.CLIENT.NEUTRAL_MOB_HP_BAR[16].set(NeutralMobData.bgOpacityInt);
        ConfigHolder.CLIENT.NEUTRAL_MOB_HP_BAR[17].set(NeutralMobData.textRedColorInt);
        ConfigHolder.CLIENT.NEUTRAL_MOB_HP_BAR[18].set(NeutralMobData.textGreenColorInt);
        ConfigHolder.CLIENT.NEUTRAL_MOB_HP_BAR[19].set(NeutralMobData.textBlueColorInt);
        ConfigHolder.CLIENT.NEUTRAL_MOB_HP_BAR[20].set(NeutralMobData.textOpacityInt);
        ConfigHolder.CLIENT.NEUTRAL_MOB_HP_BAR[22].set(NeutralMobData.bgTypeInt);
        ConfigHolder.CLIENT.NEUTRAL_MOB_HP_BAR[24].set(NeutralMobData.textposxInt);
        ConfigHolder.CLIENT.NEUTRAL_MOB_HP_BAR[25].set(NeutralMobData.textposyInt);

        ConfigHolder.CLIENT.NEUTRAL_MOB_HP_BAR[26].set(NeutralMobData.textscaleInt);


    }

    @Override
    public void m_7379_() {
        // Saves before delegating, so closing the screen by any route that reaches this method
        // keeps the edits.
        setConfig();
        super.m_7379_();
    }
    public static final ResourceLocation STAT_GUI =
            new ResourceLocation("healthbarplus",
                    "textures/gui/gui_page_version.png");

    @Override
    public void m_88315_(GuiGraphics gui, int p_86886_, int p_86887_, float p_86888_) {
        // Draws the side tabs, their 8x8 icons, the panel and the back arrow from one texture.
        // Tabs start at panel x + 234, so with a 14 px width they overlap the panel's last 4 px.
        int centerY = this.f_96544_ / 2;
        int centerX = this.f_96543_ / 2;
        PoseStack matrixStack = gui.m_280168_();
        matrixStack.m_85836_();
        Helper.bind(STAT_GUI);
        gui.m_280218_(STAT_GUI,  centerX - screenSizeX/2+234, centerY-screenSizeY/2+7+27, 0, 215, 14, 27);
        gui.m_280218_(STAT_GUI,  centerX - screenSizeX/2+234, centerY-screenSizeY/2+43, 23, 245, 8, 8);
        gui.m_280218_(STAT_GUI,  centerX - screenSizeX/2+234, centerY-screenSizeY/2+7+54, 0, 215, 14, 27);
        gui.m_280218_(STAT_GUI,  centerX - screenSizeX/2+234, centerY-screenSizeY/2+43+27, 32, 245, 8, 8);
        // The first three tabs (v 215) are drawn before the panel so its right edge covers their
        // overlap. The fourth tab (v 187) is drawn after, so it sits on top.
        gui.m_280218_(STAT_GUI,  centerX - screenSizeX/2+234, centerY-screenSizeY/2+7, 0, 215, 14, 27);
        gui.m_280218_(STAT_GUI,  centerX - screenSizeX/2+234, centerY-screenSizeY/2+16, 14, 245, 8, 8);
        gui.m_280218_(STAT_GUI,  centerX - screenSizeX/2, centerY-screenSizeY/2, 0, 0, screenSizeX, screenSizeY);
        gui.m_280218_(STAT_GUI,  centerX - screenSizeX/2+234, centerY-screenSizeY/2+7+81, 0, 187, 14, 27);
        gui.m_280218_(STAT_GUI,  centerX - screenSizeX/2+234, centerY-screenSizeY/2+43+54, 41, 245, 8, 8);
        // The back arrow sits 9 px left of the panel at y + 158. Its texture switches from v 187
        // to v 201 while the mouse is over its 10x14 area.
        if(Helper.isMouseOverArea(p_86886_, p_86887_, centerX - screenSizeX/2-9, centerY-screenSizeY/2+158,10,14)){
            gui.m_280218_(STAT_GUI,  centerX - screenSizeX/2-9, centerY-screenSizeY/2+158, 15, 201, 10, 14);
            }else{
            gui.m_280218_(STAT_GUI,  centerX - screenSizeX/2-9, centerY-screenSizeY/2+158, 15, 187, 10, 14);
            }
        // The pose stack is popped before super draws the widgets, so they render over the panel
        // with the original transform.
        matrixStack.m_85849_();
        super.m_88315_(gui, p_86886_, p_86887_, p_86888_);
    }

    @Override
    public boolean m_6375_(double pMouseX, double pMouseY, int pButton) {

        int centerY = this.f_96544_ / 2;
        int centerX = this.f_96543_ / 2;


        // The tab hit areas match the drawn tabs at y offsets 7, 34, 61 and 88, each 14x27. They
        // open the options, hostile, passive and neutral screens in that order, and each saves
        // first because the new screen replaces this one without going through m_7379_.
        if (Helper.isMouseOverArea(pMouseX, pMouseY, centerX - screenSizeX/2+234, centerY-screenSizeY/2+7, 14, 27)) {
            setConfig();
            Minecraft.m_91087_().m_91152_(new OptionsScreen());
        }else   if (Helper.isMouseOverArea(pMouseX, pMouseY, centerX - screenSizeX/2+234, centerY-screenSizeY/2+7+27, 14, 27)) {
            setConfig();
            Minecraft.m_91087_().m_91152_(new HostileMobScreen());

        } else if (Helper.isMouseOverArea(pMouseX, pMouseY, centerX - screenSizeX/2+234, centerY-screenSizeY/2+7+54, 14, 27)) {
            setConfig();
            Minecraft.m_91087_().m_91152_(new PassiveMobScreen());


        }else if (Helper.isMouseOverArea(pMouseX, pMouseY, centerX - screenSizeX/2+234, centerY-screenSizeY/2+7+81, 14, 27)) {
            setConfig();
            Minecraft.m_91087_().m_91152_(new NeutralMobScreen());


        }
        // The back arrow test is separate from the tab chain. Super still receives the click
        // afterwards, even when a new screen has just been set.
        if (Helper.isMouseOverArea(pMouseX, pMouseY, centerX - screenSizeX/2-9, centerY-screenSizeY/2+158, 10, 14)) {
            setConfig();
            Minecraft.m_91087_().m_91152_(new NeutralMobScreen());
        }


        return super.m_6375_(pMouseX, pMouseY, pButton);
    }

    @Override
    public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
        // The key that opens the options also closes this screen through m_7379_, so it saves, and
        // returning true stops the base class handling the key.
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
    public boolean m_7979_(double p_94701_, double p_94702_, int p_94703_, double p_94704_, double p_94705_) {
        return super.m_7979_(p_94701_, p_94702_, p_94703_, p_94704_, p_94705_);
    }
    /**
     * Reads all eleven sliders into NeutralMobData; background opacity is absent because its
     * toggle writes the field itself. The builder method must have run first, or these static
     * fields are still null.
     */
    public static void setData() {
        NeutralMobData.bgRedColorInt = bgRedColor.getValueInt();
        NeutralMobData.bgGreenColorInt = bgGreenColor.getValueInt();
        NeutralMobData.bgBlueColorInt = bgBlueColor.getValueInt();
        NeutralMobData.textRedColorInt = textRedColor.getValueInt();
        NeutralMobData.textGreenColorInt = textGreenColor.getValueInt();
        NeutralMobData.textBlueColorInt = textBlueColor.getValueInt();
        NeutralMobData.textOpacityInt = textOpacity.getValueInt();
        NeutralMobData.bgTypeInt = bgtype.getValueInt();
        NeutralMobData.textposxInt = textposx.getValueInt();
        NeutralMobData.textposyInt = textposy.getValueInt();
        NeutralMobData.textscaleInt = textscale.getValueInt();
    }




}
