package io.github.evvelio.collisionlagfix;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Properties;
import java.util.function.Function;

import net.minecraft.core.Direction.Axis;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.VoxelShape;

/** Shared core of both loaders: settings and per-axis collision. */
public class CollisionLagFix {
    /** Blocks per tick above which a move is fast. */
    public static final double FAST_MOVE = 4.0;

    public static boolean enabled = true;
    public static boolean skipTntFallTrace = true;
    public static long perAxisMoves;

    /** Reads collision_lag_fix.properties from the config directory. */
    public static void loadConfig(Path configDir) {
        Properties settings = new Properties();
        try (var reader = Files.newBufferedReader(configDir.resolve("collision_lag_fix.properties"))) {
            settings.load(reader);
        } catch (IOException e) {
            // A missing or unreadable file leaves the defaults.
        }
        enabled = Boolean.parseBoolean(settings.getProperty("enabled", "true"));
        skipTntFallTrace = Boolean.parseBoolean(settings.getProperty("skipTntFallTrace", "true"));
    }

    public static boolean isFast(Vec3 movement) {
        return enabled && movement.length() > FAST_MOVE;
    }

    /** Moves along y, the longer of x and z, then the other, each axis in its own slab. */
    public static Vec3 collide(Vec3 movement, AABB box, Function<AABB, List<VoxelShape>> colliders) {
        double[] move = {movement.x, movement.y, movement.z};
        boolean zFirst = Math.abs(move[0]) < Math.abs(move[2]);
        for (Axis axis : zFirst ? List.of(Axis.Y, Axis.Z, Axis.X) : List.of(Axis.Y, Axis.X, Axis.Z)) {
            int i = axis.ordinal();
            // A zero component asks for no colliders.
            if (move[i] != 0) {
                double[] step = new double[3];
                step[i] = move[i];
                for (VoxelShape shape : colliders.apply(box.expandTowards(new Vec3(step[0], step[1], step[2])))) {
                    move[i] = shape.collide(axis, box, move[i]);
                }
                step[i] = move[i];
                box = box.move(step[0], step[1], step[2]);
            }
        }
        return new Vec3(move[0], move[1], move[2]);
    }
}
