// Game stand-in.
package net.minecraft.core;

public enum Direction {
    /**
     * Only DOWN exists here, unlike the game's six directions.
     */
    DOWN;

    public enum Axis {
        X, Y, Z
    }
}
