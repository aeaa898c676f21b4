/*
 * Fabric entry point that passes the Fabric loader's config directory to the shared
 * CollisionLagFix config loader during mod initialization.
 */
package io.github.evvelio.collisionlagfix.fabric;

import io.github.evvelio.collisionlagfix.CollisionLagFix;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;

public class CollisionLagFixFabric implements ModInitializer {
    /**
     * Fabric calls this once while initializing mods.
     */
    @Override
    public void onInitialize() {
        // Load config
        CollisionLagFix.loadConfig(FabricLoader.getInstance().getConfigDir());
    }
}
