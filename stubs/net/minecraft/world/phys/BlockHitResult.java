// Game stand-in.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

public class BlockHitResult {
    public static BlockHitResult miss(Vec3 location, Direction direction, BlockPos pos) {
        // This returns null, whereas the game builds a hit result marked as a miss.
        return null;
    }
}
