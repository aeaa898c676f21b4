// Game stand-in.
package net.minecraft.world.phys;

public class AABB {
    /**
     * The game exposes minX through maxZ fields rather than this array.
     */
    public final double[] bounds;

    /**
     * Corners are kept as given, while the game's constructor orders each pair so min never
     * exceeds max, so swapped corners give different sizes here.
     */
    public AABB(double x1, double y1, double z1, double x2, double y2, double z2) {
        bounds = new double[] {x1, y1, z1, x2, y2, z2};
    }

    public AABB expandTowards(Vec3 v) {
        return new AABB(bounds[0] + Math.min(v.x, 0), bounds[1] + Math.min(v.y, 0), bounds[2] + Math.min(v.z, 0),
                bounds[3] + Math.max(v.x, 0), bounds[4] + Math.max(v.y, 0), bounds[5] + Math.max(v.z, 0));
    }

    public AABB move(double x, double y, double z) {
        return new AABB(bounds[0] + x, bounds[1] + y, bounds[2] + z, bounds[3] + x, bounds[4] + y, bounds[5] + z);
    }

    public double getXsize() {
        return bounds[3] - bounds[0];
    }

    public double getZsize() {
        return bounds[5] - bounds[2];
    }
}
