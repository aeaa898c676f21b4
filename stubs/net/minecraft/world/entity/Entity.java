// Game stand-in.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    /**
     * These methods are abstract here, whereas the game's Entity implements them itself.
     */
    public abstract boolean isVehicle();

    public abstract Vec3 position();

    public abstract BlockPos blockPosition();
}
