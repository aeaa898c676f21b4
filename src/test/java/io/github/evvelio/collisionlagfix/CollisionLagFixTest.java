/*
 * Tests that each loader entry point reloads the settings file, and that collide clips the longer
 * horizontal axis first, each axis in a slab one block wide on the other.
 */
package io.github.evvelio.collisionlagfix;

import static org.junit.Assert.*;

import io.github.evvelio.collisionlagfix.fabric.CollisionLagFixFabric;
import io.github.evvelio.collisionlagfix.neoforge.CollisionLagFixNeoForge;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.junit.Test;

public class CollisionLagFixTest {
    @Test
    public void loadersReadTheSettings() throws Exception {
        // This is the relative config directory that both loaders' config lookups return here.
        var file = Files.createDirectories(Path.of("config")).resolve("collision_lag_fix.properties");
        Files.writeString(file, "enabled=false\nskipTntFallTrace=false");
        new CollisionLagFixFabric().onInitialize();
        // With enabled=false, even a move of length 9 is not fast.
        assertFalse(CollisionLagFix.skipTntFallTrace || CollisionLagFix.isFast(new Vec3(9, 0, 0)));
        Files.delete(file);
        // With the file gone, both settings fall back to true.
        new CollisionLagFixNeoForge();
        assertTrue(CollisionLagFix.skipTntFallTrace && CollisionLagFix.isFast(new Vec3(9, 0, 0)));
        // A length of about 1.41 is below FAST_MOVE of 4.
        assertFalse(CollisionLagFix.isFast(new Vec3(1, 0, 1)));
    }

    @Test
    public void longerAxisMovesFirstInItsOwnSlab() {
        var wall = new VoxelShape(new AABB(0, 0, 3, 1, 1, 4));
        var moved = CollisionLagFix.collide(new Vec3(6, 0, 8), new AABB(0, 0, 0, 1, 1, 1), slab -> {
            // Y is zero and asks for nothing; the z slab is 1 wide in x, and the x slab is 1 deep
            // in z.
            assertTrue(slab.getXsize() == 1 || slab.getZsize() == 1);
            return List.of(wall);
        });
        // z first is stopped by the wall; x, moved next, passes it.
        assertTrue(moved.x == 6 && moved.z == 2);
    }
}
