/*
 * Builds a settings page for the hostile-mob health bar's background and text. Sliders and two
 * buttons are laid out around the screen center, a textured panel with side tabs and a back arrow
 * is drawn, and clicks on those tabs switch to sibling screens. Widget references are static, so
 * setData can read the sliders from outside an instance once m_7856_ has run. Values flow from
 * HostileMobData into the sliders when widgets are built, back into HostileMobData through
 * setData, and from HostileMobData into ConfigHolder.CLIENT through setConfig, which runs before
 * each tab or back-arrow switch and on close.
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

public class HostileMobScreen2 extends Screen {

    /**
     * Panel size in pixels, matching the texture region drawn from (0,0) of STAT_GUI. Half of it
     * is subtracted from the center to find the panel's top-left corner, e.g. centerX 240 gives a
     * left edge of 121.
     */
    public int screenSizeX = 238;
    public int screenSizeY = 184;

    /**
     * Upper bound of the background-type slider, which therefore spans 0 to 11.
     */
    private int maxBgType = 11;

    /**
     * Static so setData can reach them; each m_7856_ call replaces them with fresh widgets seeded
     * from HostileMobData.
     */
    private static NewForgeSlider bgtype;
    private static NewForgeSlider bgRedColor;
    private static NewForgeSlider bgGreenColor;
    private static NewForgeSlider bgBlueColor;
    /**
     * A toggle button rather than a slider; its value lives only in HostileMobData.bgOpacityInt,
     * so setData does not read it.
     */
    private static ButtonSmall bgOpacity;
    private static NewForgeSlider textRedColor;
    private static NewForgeSlider textGreenColor;
    private static NewForgeSlider textBlueColor;
    private static NewForgeSlider textOpacity;
    private static NewForgeSlider textposx;
    private static NewForgeSlider textposy;
    private static NewForgeSlider textscale;


    public static final ResourceLocation STAT_GUI = new ResourceLocation("healthbarplus","textures/gui/gui_page_version.png");

    public HostileMobScreen2() {
        super(Component.m_237115_("gui.healthbarplus.options"));
    }


    @Override
    protected void m_7856_() {
        // Every widget is placed from half of f_96543_ and f_96544_, in two columns at -110 and +9
        // with rows 13 pixels apart, and each slider starts at the current HostileMobData value.
        bgtype = this.m_142416_(new NewForgeSlider(this.f_96543_/2-110,this.f_96544_/2-83, 100,13, Component.m_237115_("gui.healthbarplus.bg_type"), Component.m_237113_(""),0,maxBgType,HostileMobData.bgTypeInt, true));
        bgRedColor = this.m_142416_(new NewForgeSlider(this.f_96543_/2-110,this.f_96544_/2-70, 100,13, Component.m_237115_("gui.healthbarplus.bg_red"), Component.m_237113_(""),0,255,HostileMobData.bgRedColorInt, true));
        bgGreenColor = this.m_142416_(new NewForgeSlider(this.f_96543_/2+9,this.f_96544_/2-70, 100,13, Component.m_237115_("gui.healthbarplus.bg_green"), Component.m_237113_(""),0,255,HostileMobData.bgGreenColorInt, true));
        bgBlueColor = this.m_142416_(new NewForgeSlider(this.f_96543_/2-110,this.f_96544_/2-57, 100,13, Component.m_237115_("gui.healthbarplus.bg_blue"), Component.m_237113_(""),0,255,HostileMobData.bgBlueColorInt, true));
        bgOpacity = this.m_142416_(new ButtonSmall(this.f_96543_/2+9,this.f_96544_/2-57, 100,13,Component.m_237115_("gui.healthbarplus.bg_opacity"),button -> setOpacity(0)));
        textscale = this.m_142416_(new NewForgeSlider(this.f_96543_/2-110,this.f_96544_/2-36, 100,13, Component.m_237115_("gui.healthbarplus.text_size"), Component.m_237113_(""),0,200,HostileMobData.textscaleInt, true));
        // Position sliders span the stored value plus or minus 100, so a stored textposxInt of 40
        // gives -60 to 140; the range recentres each time the widgets are built.
        textposx = this.m_142416_(new NewForgeSlider(this.f_96543_/2-110,this.f_96544_/2-23, 100,13, Component.m_237115_("gui.healthbarplus.text_posx"), Component.m_237113_(""),HostileMobData.textposxInt-100,HostileMobData.textposxInt+100,HostileMobData.textposxInt, true));
        textposy = this.m_142416_(new NewForgeSlider(this.f_96543_/2+9,this.f_96544_/2-23, 100,13, Component.m_237115_("gui.healthbarplus.text_posy"), Component.m_237113_(""),HostileMobData.textposyInt-100,HostileMobData.textposyInt+100,HostileMobData.textposyInt, true));
        textRedColor = this.m_142416_(new NewForgeSlider(this.f_96543_/2-110,this.f_96544_/2-10, 100,13, Component.m_237115_("gui.healthbarplus.text_red"), Component.m_237113_(""),0,255,HostileMobData.textRedColorInt, true));
        textGreenColor = this.m_142416_(new NewForgeSlider(this.f_96543_/2+9,this.f_96544_/2-10, 100,13, Component.m_237115_("gui.healthbarplus.text_green"), Component.m_237113_(""),0,255,HostileMobData.textGreenColorInt, true));
        textBlueColor = this.m_142416_(new NewForgeSlider(this.f_96543_/2-110,this.f_96544_/2+3, 100,13, Component.m_237115_("gui.healthbarplus.text_blue"), Component.m_237113_(""),0,255,HostileMobData.textBlueColorInt, true));
        textOpacity = this.m_142416_(new NewForgeSlider(this.f_96543_/2+9,this.f_96544_/2+3, 100,13, Component.m_237115_("gui.healthbarplus.text_opacity"), Component.m_237113_(""),0,255,HostileMobData.textOpacityInt, true));

        // The button width is computed from its label through f_96547_ plus 10, so it follows the
        // translated text.
        this.m_142416_(new Button(this.f_96543_/2-110,this.f_96544_/2+23,10+this.f_96547_.m_92852_(Component.m_237115_("gui.healthbarplus.hostile_mob.attacked_mobs_only")),20, Component.m_237115_("gui.healthbarplus.hostile_mob.attacked_mobs_only"),button -> showAttackedMobsOnly(button)));
    }


    /**
     * Flips config slot 32 between 0 and 1: a current 0 becomes 1 and any other value becomes 0.
     * The stored result is then mirrored into HostileMobData so the change takes effect without
     * reopening.
     */
    private void showAttackedMobsOnly(Button button){
        if(RpgModConfig.HOSTILE_MOB_HP_BAR[32].get() == 0){
            ConfigHolder.CLIENT.HOSTILE_MOB_HP_BAR[32].set(1);
        }else{
            ConfigHolder.CLIENT.HOSTILE_MOB_HP_BAR[32].set(0);
        }
        HostileMobData.showAttackedMobsOnly = ConfigHolder.CLIENT.HOSTILE_MOB_HP_BAR[32].get();
    }

    /**
     * Only an argument of 0 does anything; it toggles bgOpacityInt between 0 and 255, so a prior
     * value such as 128 becomes 0 on the first press. The result reaches config only when
     * setConfig runs.
     */
    private void setOpacity(int value){
        if(value == 0){
            if(HostileMobData.bgOpacityInt == 0){
                HostileMobData.bgOpacityInt = 255;
            }else{
                HostileMobData.bgOpacityInt = 0;
            }
        }
    }


    /**
     * Writes HostileMobData to config slots 13-20, 22 and 24-26. It reads no widgets, so slider
     * moves reach config only after setData has copied them into HostileMobData.
     */
    public static void setConfig() {
        ConfigHolder.CLIENT.HOSTILE_MOB_HP_BAR[13].set(HostileMobData.bgRedColorInt);
        ConfigHolder.CLIENT.HOSTILE_MOB_HP_BAR[14].set(HostileMobData.bgGreenColorInt);
        ConfigHolder.CLIENT.HOSTILE_MOB_HP_BAR[15].set(HostileMobData.bgBlueColorInt);
        ConfigHolder.CLIENT.HOSTILE_MOB_HP_BAR[16].set(HostileMobData.bgOpacityInt);
        ConfigHolder.CLIENT.HOSTILE_MOB_HP_BAR[17].set(HostileMobData.textRedColorInt);
        ConfigHolder.CLIENT.HOSTILE_MOB_HP_BAR[18].set(HostileMobData.textGreenColorInt);
        ConfigHolder.CLIENT.HOSTILE_MOB_HP_BAR[19].set(HostileMobData.textBlueColorInt);
        ConfigHolder.CLIENT.HOSTILE_MOB_HP_BAR[20].set(HostileMobData.textOpacityInt);
        ConfigHolder.CLIENT.HOSTILE_MOB_HP_BAR[22].set(HostileMobData.bgTypeInt);
        ConfigHolder.CLIENT.HOSTILE_MOB_HP_BAR[24].set(HostileMobData.textposxInt);
        ConfigHolder.CLIENT.HOSTILE_MOB_HP_BAR[25].set(HostileMobData.textposyInt);
        ConfigHolder.CLIENT.HOSTILE_MOB_HP_BAR[26].set(HostileMobData.textscaleInt);
    }

    /**
     * Writes config before the base close runs, so closing through this method keeps the edits.
     */
    @Override
    public void m_7379_() {
        setConfig();
        super.m_7379_();
    }

    @Override
    public void m_88315_(GuiGraphics gui, int x, int y, float delta) {
        // Every texture position below is an offset from the panel's top-left corner, derived from
        // this center.
        int centerY = this.f_96544_/2;
        int centerX = this.f_96543_/2;
        PoseStack matrixStack = gui.m_280168_();

        // This push is matched by the pop just before super renders the widgets.
        matrixStack.m_85836_();

        // Three tab backgrounds and their 8x8 icons are drawn before the panel, so the panel
        // covers any overlap. The tab at offset 34 is drawn after the panel and uses texture row
        // 187 instead of 215, so it sits on top.
        Helper.bind(STAT_GUI);

        //draw side buttons
        gui.m_280218_(STAT_GUI, (centerX-screenSizeX/2)+234,(centerY-screenSizeY/2)+7+54,0,215,14,27);
        gui.m_280218_(STAT_GUI, (centerX-screenSizeX/2)+234,(centerY-screenSizeY/2)+43+27,32,245,8,8);
        gui.m_280218_(STAT_GUI, (centerX-screenSizeX/2)+234,(centerY-screenSizeY/2)+7+81,0,215,14,27);
        gui.m_280218_(STAT_GUI, (centerX-screenSizeX/2)+234,(centerY-screenSizeY/2)+43+54,41,245,8,8);
        gui.m_280218_(STAT_GUI, (centerX-screenSizeX/2)+234,(centerY-screenSizeY/2)+7,0,215,14,27);
        gui.m_280218_(STAT_GUI, (centerX-screenSizeX/2)+234,(centerY-screenSizeY/2)+16,14,245,8,8);

        gui.m_280218_(STAT_GUI, (centerX-screenSizeX/2),(centerY-screenSizeY/2),0,0,screenSizeX,screenSizeY);

        //draw side buttons
        gui.m_280218_(STAT_GUI, (centerX-screenSizeX/2)+234,(centerY-screenSizeY/2)+7+27,0,187,14,27);
        gui.m_280218_(STAT_GUI, (centerX-screenSizeX/2)+234,(centerY-screenSizeY/2)+43,23,245,8,8);

        //back button
        if(Helper.isMouseOverArea(x,y,(centerX-screenSizeX/2)-9,(centerY-screenSizeY/2)+158,10,14)){
            // The hovered back arrow uses texture row 201, the else branch row 187; the hit box
            // matches the one checked in m_6375_.
            gui.m_280218_(STAT_GUI, (centerX-screenSizeX/2)-9,(centerY-screenSizeY/2)+158,15,201,10,14);
        }else {
            gui.m_280218_(STAT_GUI, (centerX-screenSizeX/2)-9,(centerY-screenSizeY/2)+158,15,187,10,14);
        }

        matrixStack.m_85849_();

        // Widgets render after the panel and so appear over it.
        super.m_88315_(gui, x, y, delta);
    }

    @Override
    public boolean m_6375_(double x, double y, int button) {

        int centerY = this.f_96544_/2;
        int centerX = this.f_96543_/2;


        // Four side tabs, each 14x27 at x offset 234, stacked at y offsets 7, 34, 61 and 88. Each
        // writes config, then opens its screen. With centerX 240 and centerY 150, the first tab
        // starts at x 355, y 65.
        if(Helper.isMouseOverArea(x,y,(centerX-screenSizeX/2)+234,(centerY-screenSizeY/2)+7,14,27)){
            setConfig();
            Minecraft.m_91087_().m_91152_(new OptionsScreen());
        }
        else if(Helper.isMouseOverArea(x,y,(centerX-screenSizeX/2)+234,(centerY-screenSizeY/2)+7+27,14,27)){
            setConfig();
            Minecraft.m_91087_().m_91152_(new HostileMobScreen());
        }
        else if(Helper.isMouseOverArea(x,y,(centerX-screenSizeX/2)+234,(centerY-screenSizeY/2)+7+54,14,27)){
            setConfig();
            Minecraft.m_91087_().m_91152_(new PassiveMobScreen());
        }

        else if(Helper.isMouseOverArea(x,y,(centerX-screenSizeX/2)+234,(centerY-screenSizeY/2)+7+81,14,27)){
            setConfig();
            Minecraft.m_91087_().m_91152_(new NeutralMobScreen());
        }


        // Checked separately from the tabs. After any switch the click still passes to super, so
        // widgets also receive it.
        if(Helper.isMouseOverArea(x,y,(centerX-screenSizeX/2)-9,(centerY-screenSizeY/2)+158,10,14)){
            setConfig();
            Minecraft.m_91087_().m_91152_(new HostileMobScreen());
        }


        return super.m_6375_(x, y, button);
    }
    @Override
    public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
        // The key bound to OPEN_OPTIONS closes this page through m_7379_, which writes config
        // first. Returning true keeps the key from reaching the base handler.
        if (keyCode == KeyHandler.OPEN_OPTIONS.getKey().m_84873_()){
            this.m_7379_();
            return true; }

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
     * Copies the eleven slider positions into HostileMobData; bgOpacity is skipped because its
     * button edits HostileMobData directly. The static sliders must have been assigned by m_7856_
     * first.
     */
    public static void setData(){
        HostileMobData.bgRedColorInt = bgRedColor.getValueInt();
        HostileMobData.bgGreenColorInt = bgGreenColor.getValueInt();
        HostileMobData.bgBlueColorInt = bgBlueColor.getValueInt();
        HostileMobData.textRedColorInt = textRedColor.getValueInt();
        HostileMobData.textGreenColorInt = textGreenColor.getValueInt();
        HostileMobData.textBlueColorInt = textBlueColor.getValueInt();
        HostileMobData.textOpacityInt = textOpacity.getValueInt();
        HostileMobData.bgTypeInt = bgtype.getValueInt();
        HostileMobData.textposxInt = textposx.getValueInt();
        HostileMobData.textposyInt = textposy.getValueInt();
        HostileMobData.textscaleInt = textscale.getValueInt();
    }
}
