/*
 * Client-side Forge event handlers that draw a configurable health bar over mobs and other
 * players, sorting each entity into a neutral, passive or hostile category. Logging in copies the
 * config into static data holders, and the attack, tick, distance and render handlers then read
 * those holders. An attack on a visible entity whose category has the attacked-only option on puts
 * it into aggressiveMobs with a tick budget. Each living tick counts that budget down until the
 * entry is dropped. The nameplate render handler filters by entity kind, name blacklist and
 * squared distance, positions the pose above the entity and hands that category's settings to
 * MobHpBar.draw.
 */
package com.brametec.healthbarplus.setup;

import com.brametec.healthbarplus.screen.MobHpBar;
import com.brametec.healthbarplus.screen.OptionsScreen;
import com.brametec.healthbarplus.setup.configs.RpgModConfig;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.NeutralMob;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.animal.WaterAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RenderNameTagEvent;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registered on the Forge event bus for the client side only. In a single-player game the
 * integrated server posts its tick and attack events on the same bus from its own thread.
 */
@Mod.EventBusSubscriber(modid = "healthbarplus", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ForgeRegistryEvents {

    /**
     * Maps an attacked entity to the ticks it has left in the attacked-only tracking set. Entries
     * are added on attack and leave through the tick handler below, or once nothing else holds
     * the entity, so a killed or unloaded entity is let go. The map is synchronized because the
     * client and the integrated server threads both change it.
     */
    public static final Map<Entity, Integer> aggressiveMobs = Collections.synchronizedMap(new WeakHashMap<>());

    /**
     * Runs on every login, so the static fields that the other handlers read match the current
     * config before anything is drawn in the new session.
     */
    @SubscribeEvent
    public static void login(ClientPlayerNetworkEvent.LoggingIn event){
        ClientOnlySetup.setHudVariablesFromConfig();
        PlayerHpBarData.setHpVariablesFromConfig();
        HostileMobData.setHpVariablesFromConfig();
        PassiveMobData.setHpVariablesFromConfig();
        NeutralMobData.setHpVariablesFromConfig();
    }

    /**
     * Checked on every key event; when the options key mapping reports a press, a new
     * OptionsScreen is opened.
     */
    @SubscribeEvent
    public static void keyPressed(InputEvent.Key event) {
        if (KeyHandler.OPEN_OPTIONS.m_90857_()) {
            Minecraft.m_91087_().m_91152_(new OptionsScreen());
        }
    }

    /**
     * Counts down the remaining ticks of a tracked entity once per living tick and ignores
     * entities not in the map. For example, an entry added with 300 goes 300, 299, ... 0 over 300
     * ticks and is removed on the next tick.
     */
    @SubscribeEvent
    public static void decreaseNameplateCounter(final LivingEvent.LivingTickEvent event){
        LivingEntity entity = event.getEntity();
        if(aggressiveMobs.containsKey(entity)){
            // The negated test keeps the entry only while its count is positive and the entity is
            // not flagged invisible, so an invisible entity is dropped on its next tick whatever
            // its count.
            if(!(aggressiveMobs.get(entity) > 0 && !entity.m_20145_())){
                aggressiveMobs.remove(entity);
            }else{
                aggressiveMobs.put(entity, aggressiveMobs.get(entity)-1);
            }
        }
    }

    /**
     * Starts tracking an attacked entity when its category's attacked-only option is on.
     * NeutralMob is tested first, so an entity that is both neutral and ageable uses the neutral
     * settings; AgeableMob or WaterAnimal counts as passive, and anything else as hostile.
     */
    @SubscribeEvent
    public static void showNameplateIfMobIsAttacked(final LivingAttackEvent event){
        // A null entity fails instanceof and is skipped.
        if(event.getEntity() instanceof LivingEntity){
            LivingEntity entity = event.getEntity();
            boolean showAttackedMobsOnly = false;
            // This fallback is never stored, because any entity reaching the put below has had its
            // category's value assigned.
            int showAttackedMobsTick = 300;
            // An invisible entity leaves showAttackedMobsOnly false in every branch, so it is
            // never added.
            boolean visible = !event.getEntity().m_20145_();

            if(event.getEntity() instanceof NeutralMob && visible){
                // The option is stored as an int, and only the value 1 turns it on.
                showAttackedMobsOnly = NeutralMobData.showAttackedMobsOnly == 1;
                showAttackedMobsTick = NeutralMobData.showAttackedMobsTick;
            } else if((event.getEntity() instanceof AgeableMob || event.getEntity() instanceof WaterAnimal) && visible) {
                showAttackedMobsOnly = PassiveMobData.showAttackedMobsOnly == 1;
                showAttackedMobsTick = PassiveMobData.showAttackedMobsTick;
            }
            else{
                if(visible){
                    showAttackedMobsOnly = HostileMobData.showAttackedMobsOnly == 1;
                    showAttackedMobsTick = HostileMobData.showAttackedMobsTick;
                }
            }

            if(showAttackedMobsOnly){
                // Only the first attack sets the count. Further hits while the entry exists do not
                // restart it, so the entry expires the configured number of ticks after the first
                // hit.
                if(!aggressiveMobs.containsKey(entity)){
                    aggressiveMobs.put(entity, showAttackedMobsTick);
                }
            }
        }
    }

    /**
     * Returns true when sqrDistance is at most the category's renderDistanceInt. That value is
     * compared directly with the squared distance, so it works as a squared limit: with 400, an
     * entity 20 blocks away (400) passes and one 21 blocks away (441) does not. The 3000 start
     * value is overwritten in every branch.
     */
    public static boolean isNameplateInRenderDistance(Entity entity, double sqrDistance) {
        int renderDistance = 3000;
        if(entity instanceof NeutralMob){
            renderDistance = NeutralMobData.renderDistanceInt;
        }else if(entity instanceof AgeableMob || entity instanceof WaterAnimal){
            renderDistance = PassiveMobData.renderDistanceInt;
        }else{
            renderDistance = HostileMobData.renderDistanceInt;
        }

        if (entity instanceof LivingEntity) {
            AttributeInstance attribute = ((LivingEntity) entity).m_21051_(ForgeMod.NAMETAG_DISTANCE.get());
            if (attribute != null) {
                return !(sqrDistance > renderDistance);
            }
        }

        return !(sqrDistance > renderDistance);
    }

    /**
     * Since && binds tighter than ||, the test reads as Mob, or a Player that is not the
     * LocalPlayer. Both kinds are LivingEntity, which makes the cast below hold.
     */
    @SubscribeEvent
    public static void renderHpBar(final RenderNameTagEvent event) {
        if (event.getEntity() instanceof Mob || !(event.getEntity() instanceof LocalPlayer) && event.getEntity() instanceof Player) {
            Minecraft mc = Minecraft.m_91087_();
            PoseStack matrixStackIn = event.getPoseStack();

            LivingEntity livingEntity = (LivingEntity) event.getEntity();

            // Passed on as the squared distance that isNameplateInRenderDistance compares against.
            double distance = mc.m_91290_().m_114471_(event.getEntity());
            EntityRenderer<?> renderer = event.getEntityRenderer();
            Font font = renderer.m_114481_();

            boolean mobVisible = true;

            // The display name is matched exactly, case-sensitively and without trimming against
            // each comma-separated blacklist entry. An entry written after a comma and a space,
            // such as " Zombie", therefore does not match "Zombie".
            String mobname = event.getEntity().m_7755_().getString();
            String[] mobnameList = RpgModConfig.BLACKLIST.get().split(",");

            for (String name : mobnameList) {
                if (mobname.equals(name)) {
                    mobVisible = false;
                }
            }

            if (isNameplateInRenderDistance(event.getEntity(), distance) && mobVisible) {
                // Places the bar 1.2 above the entity's height value; an entity 1.95 tall gets its
                // bar at 3.15.
                float nameplateHeight = event.getEntity().m_20206_() + 1.2f;
                // The pose entry opened here is closed after drawing even when an invisible entity
                // gets no bar, so the renderer's stack stays balanced.
                matrixStackIn.m_85836_();
                matrixStackIn.m_85837_(0.0D, nameplateHeight, 0.0D);
                matrixStackIn.m_252781_(mc.m_91290_().m_253208_());
                // The negative X and Y factors mirror those two axes, and each unit drawn
                // afterwards measures 0.025 block, so 40 units span one block.
                matrixStackIn.m_85841_(-0.025F, -0.025F, 0.025F);

                boolean visible = !event.getEntity().m_20145_();

                if (event.getEntity() instanceof NeutralMob && visible) {
                    // Index 21 of the category's config array is its toggle_all setting; the bar
                    // renderer draws only while it is 0.
                    int toggle = RpgModConfig.NEUTRAL_MOB_HP_BAR[21].get();
                    // Scale and text scale are stored as percentages and divided by 100, so 150
                    // becomes 1.5. Background, bar and both frame colours are 0-255 ints divided
                    // by 255, so 128 becomes about 0.502. Text colour and opacity are passed as
                    // raw ints.
                    MobHpBar.draw(
                            livingEntity,
                            toggle,
                            NeutralMobData.posxInt,NeutralMobData.posyInt,
                            NeutralMobData.scaleInt/100f,

                            NeutralMobData.bgTypeInt,
                            NeutralMobData.bgRedColorInt / 255f,NeutralMobData.bgGreenColorInt / 255f,NeutralMobData.bgBlueColorInt / 255f,NeutralMobData.bgOpacityInt / 255f,

                            NeutralMobData.hpTypeInt,
                            NeutralMobData.hpRedColorInt / 255f,NeutralMobData.hpGreenColorInt / 255f,NeutralMobData.hpBlueColorInt / 255f,NeutralMobData.hpOpacityInt / 255f,

                            NeutralMobData.typeInt,
                            NeutralMobData.frameRedColorInt / 255f,NeutralMobData.frameGreenColorInt / 255f,NeutralMobData.frameBlueColorInt / 255f,NeutralMobData.frameOpacityInt / 255f,

                            NeutralMobData.type2Int,
                            NeutralMobData.frame2RedColorInt / 255f,NeutralMobData.frame2GreenColorInt / 255f,NeutralMobData.frame2BlueColorInt / 255f,NeutralMobData.frame2OpacityInt / 255f,

                            NeutralMobData.textscaleInt/100f,
                            NeutralMobData.textposxInt,NeutralMobData.textposyInt,
                            NeutralMobData.textRedColorInt,NeutralMobData.textGreenColorInt,NeutralMobData.textBlueColorInt,NeutralMobData.textOpacityInt,

                            NeutralMobData.showAttackedMobsOnly,NeutralMobData.showAttackedMobsTick,

                            matrixStackIn,
                            font);

                }
                else if ((event.getEntity() instanceof AgeableMob || event.getEntity() instanceof WaterAnimal) && visible) {
                    // The same index-21 toggle, read from the passive category's config array.
                    int toggle = RpgModConfig.PASSIVE_MOB_HP_BAR[21].get();
                    MobHpBar.draw(
                            livingEntity,
                            toggle,
                            PassiveMobData.posxInt,PassiveMobData.posyInt,
                            PassiveMobData.scaleInt/100f,

                            PassiveMobData.bgTypeInt,
                            PassiveMobData.bgRedColorInt / 255f,PassiveMobData.bgGreenColorInt / 255f,PassiveMobData.bgBlueColorInt / 255f,PassiveMobData.bgOpacityInt / 255f,

                            PassiveMobData.hpTypeInt,
                            PassiveMobData.hpRedColorInt / 255f,PassiveMobData.hpGreenColorInt / 255f,PassiveMobData.hpBlueColorInt / 255f,PassiveMobData.hpOpacityInt / 255f,

                            PassiveMobData.typeInt,
                            PassiveMobData.frameRedColorInt / 255f,PassiveMobData.frameGreenColorInt / 255f,PassiveMobData.frameBlueColorInt / 255f,PassiveMobData.frameOpacityInt / 255f,

                            PassiveMobData.type2Int,
                            PassiveMobData.frame2RedColorInt / 255f,PassiveMobData.frame2GreenColorInt / 255f,PassiveMobData.frame2BlueColorInt / 255f,PassiveMobData.frame2OpacityInt / 255f,

                            PassiveMobData.textscaleInt/100f,
                            PassiveMobData.textposxInt,PassiveMobData.textposyInt,
                            PassiveMobData.textRedColorInt,PassiveMobData.textGreenColorInt,PassiveMobData.textBlueColorInt,PassiveMobData.textOpacityInt,

                            PassiveMobData.showAttackedMobsOnly,PassiveMobData.showAttackedMobsTick,

                            matrixStackIn,
                            font);

                    System.out.println(event.getEntity().m_7755_().getString());
                }
                else {
                    if (visible) {
                        // Any visible entity that is neither neutral nor passive uses the hostile
                        // settings, and this includes other players.
                        int toggle = RpgModConfig.HOSTILE_MOB_HP_BAR[21].get();
                        MobHpBar.draw(
                                livingEntity,
                                toggle,
                                HostileMobData.posxInt,HostileMobData.posyInt,
                                HostileMobData.scaleInt/100f,

                                HostileMobData.bgTypeInt,
                                HostileMobData.bgRedColorInt / 255f,HostileMobData.bgGreenColorInt / 255f,HostileMobData.bgBlueColorInt / 255f,HostileMobData.bgOpacityInt / 255f,

                                HostileMobData.hpTypeInt,
                                HostileMobData.hpRedColorInt / 255f,HostileMobData.hpGreenColorInt / 255f,HostileMobData.hpBlueColorInt / 255f,HostileMobData.hpOpacityInt / 255f,

                                HostileMobData.typeInt,
                                HostileMobData.frameRedColorInt / 255f,HostileMobData.frameGreenColorInt / 255f,HostileMobData.frameBlueColorInt / 255f,HostileMobData.frameOpacityInt / 255f,

                                HostileMobData.type2Int,
                                HostileMobData.frame2RedColorInt / 255f,HostileMobData.frame2GreenColorInt / 255f,HostileMobData.frame2BlueColorInt / 255f,HostileMobData.frame2OpacityInt / 255f,

                                HostileMobData.textscaleInt/100f,
                                HostileMobData.textposxInt,HostileMobData.textposyInt,
                                HostileMobData.textRedColorInt,HostileMobData.textGreenColorInt,HostileMobData.textBlueColorInt,HostileMobData.textOpacityInt,

                                HostileMobData.showAttackedMobsOnly,HostileMobData.showAttackedMobsTick,

                                matrixStackIn,
                                font);
                    }
                }
                // Resets the shader colour to opaque white so no colour left by drawing carries
                // over to later rendering. It then closes the pose entry opened above, and the
                // depth-test change stays in effect after return.
                RenderSystem.setShaderColor(1f, 1f, 1f, 1.0F);
                matrixStackIn.m_85849_();
                RenderSystem.disableDepthTest();
            }
        }
    }
}
