// Game stand-in.
package net.minecraft.world.level;

import java.util.List;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.border.WorldBorder;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Both methods are abstract here, while the game's Level supplies them itself or through its
 * interfaces.
 */
public abstract class Level {
    public abstract WorldBorder getWorldBorder();

    public abstract List<VoxelShape> getEntityCollisions(Entity entity, AABB box);
}
