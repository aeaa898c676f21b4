// Game stand-in.
package net.minecraft.world.level.border;

import net.minecraft.world.entity.Entity;

/**
 * This class is abstract here, while the game's WorldBorder is concrete and computes this
 * distance.
 */
public abstract class WorldBorder {
    public abstract double getDistanceToBorder(Entity entity);
}
