package io.github.evvelio.collisionlagfix.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import io.github.evvelio.collisionlagfix.CollisionLagFix;

import java.util.List;

import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.PrimedTnt;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Intercepts vanilla entity movement collision. Fast movers get a per-axis
 * collider query; slow movers, and every move while the world border is
 * near, run the vanilla collision untouched.
 */
@Mixin(Entity.class)
public abstract class EntityMixin {
    @Shadow
    public abstract AABB getBoundingBox();

    @Shadow
    public abstract Level level();

    @Shadow
    public abstract float maxUpStep();

    @Shadow
    public abstract boolean onGround();

    @Shadow
    private static List<VoxelShape> collectColliders(Entity entity, Level level, List<VoxelShape> mutableOutput,
            AABB entityBox) {
        // The body never runs; Mixin binds this to Entity's own collectColliders.
        throw new AssertionError();
    }

    @Inject(method = "collide", at = @At("HEAD"), cancellable = true)
    private void collisionlagfix$collidePerAxis(Vec3 movement, CallbackInfoReturnable<Vec3> cir) {
        // Returning without cancelling lets vanilla collide handle slow moves.
        if (!CollisionLagFix.isFast(movement)) {
            return;
        }
        Entity self = (Entity) (Object) this;
        Level level = this.level();
        AABB box = this.getBoundingBox();
        AABB swept = box.expandTowards(movement);

        // World-border guard: within twice the swept horizontal span (at
        // least one block) plus one block of the border, keep vanilla math.
        double span = Math.max(Math.max(swept.getXsize(), swept.getZsize()), 1.0);
        // Example: a box sweeping 3 blocks on x gives span 3, so vanilla runs anywhere within 7
        // blocks of the border.
        if (level.getWorldBorder().getDistanceToBorder(self) < 2.0 * span + 1.0) {
            return;
        }

        // Entity shapes are gathered once over the whole sweep and passed to every slab query.
        List<VoxelShape> entityShapes = level.getEntityCollisions(self, swept);
        Vec3 result = CollisionLagFix.collide(movement, box, slab -> collectColliders(self, level, entityShapes, slab));

        // Vanilla step-up: a move blocked on x/z while the entity is grounded,
        // or was stopped while moving down, goes to vanilla's collision, which
        // climbs steps. A blocked +y move alone is not retried.
        boolean blockedHorizontally = result.x != movement.x || result.z != movement.z;
        // && binds tighter than ||, so grounded means on the ground, or a downward move whose y
        // was cut short.
        boolean grounded = this.onGround() || result.y != movement.y && movement.y < 0.0;

        // With zero step height nothing can climb, so the per-axis result stands even when
        // blocked.
        if (this.maxUpStep() > 0.0F && grounded && blockedHorizontally) {
            return; // vanilla stepping
        }
        // Counted only when the per-axis result replaces vanilla's.
        CollisionLagFix.perAxisMoves++;
        cir.setReturnValue(result);
    }

    /**
     * Skips the {@code level.clip} call in {@code move} for primed TNT that
     * carries no passenger, returning a downward miss at its position instead.
     */
    @WrapOperation(
            method = "move",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/world/level/Level;clip(Lnet/minecraft/world/level/ClipContext;)Lnet/minecraft/world/phys/BlockHitResult;"))
    private BlockHitResult collisionlagfix$skipTntFallTrace(Level level, ClipContext context,
            Operation<BlockHitResult> original) {
        Entity self = (Entity) (Object) this;
        // Both flags must be on, and TNT carrying a passenger still gets the real trace.
        if (CollisionLagFix.enabled
                && CollisionLagFix.skipTntFallTrace
                && self instanceof PrimedTnt
                && !self.isVehicle()) {
            return BlockHitResult.miss(self.position(), Direction.DOWN, self.blockPosition());
        }
        return original.call(level, context);
    }
}
