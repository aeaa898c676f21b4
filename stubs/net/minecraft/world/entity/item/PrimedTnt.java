// Game stand-in.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;

/**
 * This class is abstract and empty here, while the game's primed TNT is concrete.
 */
public abstract class PrimedTnt extends Entity {
}
