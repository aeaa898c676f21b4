/*
 * Registers the mod with NeoForge and, when the loader constructs it, loads the shared settings
 * from the loader's config directory.
 */
package io.github.evvelio.collisionlagfix.neoforge;

import io.github.evvelio.collisionlagfix.CollisionLagFix;

import net.neoforged.fml.common.Mod;
import net.neoforged.fml.loading.FMLPaths;

@Mod("collision_lag_fix")
public class CollisionLagFixNeoForge {
    public CollisionLagFixNeoForge() {
        CollisionLagFix.loadConfig(FMLPaths.CONFIGDIR.get());
    }
}
