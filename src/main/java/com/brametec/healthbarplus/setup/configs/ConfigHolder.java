/*
 * Builds the client spec once, during static initialization. Configure hands a fresh builder to
 * the ClientConfig constructor and returns the filled object together with the finished spec.
 */
package com.brametec.healthbarplus.setup.configs;

import net.minecraftforge.common.ForgeConfigSpec;

import org.apache.commons.lang3.tuple.Pair;

public final class ConfigHolder {
    public static final ForgeConfigSpec CLIENT_SPEC;
    public static final ClientConfig CLIENT;
    static {
        final Pair<ClientConfig, ForgeConfigSpec> specPairClient = new ForgeConfigSpec.Builder().configure(ClientConfig::new);
        CLIENT = specPairClient.getLeft();
        CLIENT_SPEC = specPairClient.getRight();
    }
}
