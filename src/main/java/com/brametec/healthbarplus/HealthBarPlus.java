package com.brametec.healthbarplus;

import com.brametec.healthbarplus.setup.configs.ConfigHelper;
import com.brametec.healthbarplus.setup.configs.ConfigHolder;

import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.config.ModConfigEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The class that Forge constructs. ClientOnlySetup and ForgeRegistryEvents register themselves
 * through their @Mod.EventBusSubscriber annotations.
 */
@Mod("healthbarplus")
public class HealthBarPlus
{
    public HealthBarPlus()
    {
        // Registers the client config, and bakes it into RpgModConfig whenever it is loaded or reloaded
        ModLoadingContext.get().registerConfig(ModConfig.Type.CLIENT, ConfigHolder.CLIENT_SPEC);
        // Only instance methods marked @SubscribeEvent are registered, and Forge posts config
        // events on the mod bus, so registering on the Forge bus would miss both handlers.
        FMLJavaModLoadingContext.get().getModEventBus().register(this);
    }

    @SubscribeEvent
    public void onConfigLoading(final ModConfigEvent.Loading event)
    {
        ConfigHelper.bakeClient(event.getConfig());
    }

    /**
     * Without this handler, edits to the file made while the game runs would stay unbaked until
     * the next start.
     */
    @SubscribeEvent
    public void onConfigReloading(final ModConfigEvent.Reloading event)
    {
        ConfigHelper.bakeClient(event.getConfig());
    }
}
