/*
 * Counts a player's horizontal steps and raises an attribute by a fixed amount for each step,
 * keeping the count in the player's saved data. onTick compares the current X and Z with the
 * previous tick's values held in the mixin fields, and skips ticks spent riding, gliding or off
 * the ground. applySpeed adds one increment per counted tick. On load, applySpeedFromNbt rebuilds
 * the value from the saved count.
 */
package com.rallalin.stepboost.mixin;

import com.rallalin.stepboost.StepBoostMod;
import com.rallalin.stepboost.config.StepBoostConfig;

import net.minecraft.class_1324;
import net.minecraft.class_1657;
import net.minecraft.class_2487;
import net.minecraft.class_5134;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1657.class)
public abstract class StepBoostMixin {
    
    @Unique
    private int stepboost$stepCount = 0;
    // NaN until the first tick, so no step is counted from the origin
    @Unique
    private double stepboost$prevX = Double.NaN;
    @Unique
    private double stepboost$prevZ = Double.NaN;
    
    @Inject(method = "tick", at = @At("TAIL"))
    private void onTick(CallbackInfo ci) {
        class_1657 player = (class_1657) (Object) this;
        
        // When the world's field_9236 flag is set, the tick is ignored and the stored position is
        // left unchanged.
        if (player.method_37908().field_9236) return;
        // Riding or gliding does not count as stepping
        if (player.method_5765() || player.method_6128()) {
            // Storing the position before returning stops the whole distance covered while skipped
            // from counting as a step on the next grounded tick.
            stepboost$prevX = player.method_23317();
            stepboost$prevZ = player.method_23321();
            return;
        }
        
        // Only count movement while on the ground or in water
        boolean onGroundOrInWater = player.method_24828() || player.method_5799();
        if (!onGroundOrInWater) {
            stepboost$prevX = player.method_23317();
            stepboost$prevZ = player.method_23321();
            return;
        }
        
        // Only X and Z enter the distance, so vertical motion never counts.
        double dx = player.method_23317() - stepboost$prevX;
        double dz = player.method_23321() - stepboost$prevZ;
        double distSq = dx * dx + dz * dz;
        
        // The threshold means moving more than 0.01 horizontally within a tick, and a tick counts
        // as one step whatever the distance. While prevX is NaN, distSq is NaN and the test is
        // false.
        if (distSq > 0.0001) {
            stepboost$stepCount++;
            applySpeed(player);
        }

        stepboost$prevX = player.method_23317();
        stepboost$prevZ = player.method_23321();
    }
    
    @Unique
    private void applySpeed(class_1657 player) {
        class_1324 attribute = player.method_5996(class_5134.field_23719);
        if (attribute == null) return;
        
        // For example, stepsToDoubleSpeed 100 gives an increment of 0.001, so 100 counted ticks
        // take the value from 0.1 to 0.2.
        double increment = StepBoostMod.BASE_SPEED / StepBoostConfig.getInstance().stepsToDoubleSpeed;
        attribute.method_6192(attribute.method_6201() + increment);
    }
    
    @Inject(method = "writeCustomDataToNbt", at = @At("TAIL"))
    private void onWriteNbt(class_2487 nbt, CallbackInfo ci) {
        nbt.method_10569("stepboost_steps", stepboost$stepCount);
    }
    
    @Inject(method = "readCustomDataFromNbt", at = @At("TAIL"))
    private void onReadNbt(class_2487 nbt, CallbackInfo ci) {
        this.stepboost$stepCount = nbt.method_10550("stepboost_steps");
        class_1657 player = (class_1657) (Object) this;
        applySpeedFromNbt(player);
    }
    
    @Unique
    private void applySpeedFromNbt(class_1657 player) {
        // A zero count leaves the attribute as it is rather than resetting it to BASE_SPEED.
        if (stepboost$stepCount <= 0) return;
        class_1324 attribute = player.method_5996(class_5134.field_23719);
        if (attribute == null) return;
        
        double increment = StepBoostMod.BASE_SPEED / StepBoostConfig.getInstance().stepsToDoubleSpeed;
        // This sets the value outright instead of adding: 250 steps with stepsToDoubleSpeed 100
        // gives 0.1 + 0.25 = 0.35, so a changed setting rescales past steps on load.
        attribute.method_6192(StepBoostMod.BASE_SPEED + (stepboost$stepCount * increment));
    }
}
