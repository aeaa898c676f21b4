// Game stand-in: one solid box.
package net.minecraft.world.phys.shapes;

import net.minecraft.core.Direction;
import net.minecraft.world.phys.AABB;

/**
 * One solid box stands for the whole shape, while the game's VoxelShape is abstract and built from
 * voxel cells.
 */
public class VoxelShape {
    private final double[] solid;

    public VoxelShape(AABB box) {
        solid = box.bounds;
    }

    /**
     * Tests here are exact, while the game's collide returns zero for offsets below 1.0E-7 and
     * uses that tolerance when testing overlap.
     */
    public double collide(Direction.Axis axis, AABB moving, double offset) {
        double[] box = moving.bounds;
        int a = axis.ordinal();
        for (int i = 0; i < 3; i++) {
            if (i != a && (box[i + 3] <= solid[i] || box[i] >= solid[i + 3])) {
                return offset;
            }
        }
        if (offset > 0 && box[a + 3] <= solid[a]) {
            return Math.min(offset, solid[a] - box[a + 3]);
        }
        return offset < 0 && box[a] >= solid[a + 3] ? Math.max(offset, solid[a + 3] - box[a]) : offset;
    }
}
