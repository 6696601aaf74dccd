/*
 * Sets stepsToDoubleSpeed to 10, ticks a grounded player, and expects a movement speed base of 0.2
 * both on that player and on a copy read back from its NBT.
 */
package com.rallalin.stepboost;

import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.class_1657;
import net.minecraft.class_2487;
import net.minecraft.class_5134;

import org.junit.Assert;
import org.junit.Test;

public class StepBoostTest {
    @Test
    public void stepsDoubleSpeedAndAreSaved() throws Exception {
        Path file = Files.createDirectories(Path.of("config")).resolve("stepboost.properties");
        Files.writeString(file, "stepsToDoubleSpeed=10");
        new StepBoostMod().onInitialize();
        Files.delete(file);
        class_1657 player = new class_1657();
        player.onGround = true;
        while (player.x < 12) {
            // The comparison uses x before the increment, so of the twelve ticks (x becomes 1 to
            // 12) only the last one runs while riding.
            player.riding = player.x++ == 11;
            player.tick();
        }
        class_2487 nbt = new class_2487();
        player.writeCustomDataToNbt(nbt);
        class_1657 loaded = new class_1657();
        loaded.readCustomDataFromNbt(nbt);
        for (class_1657 each : new class_1657[]{player, loaded}) {
            // 0.2 is twice the stub's starting base of 0.1.
            Assert.assertEquals(0.2, each.method_5996(class_5134.field_23719).method_6201(), 1e-9);
        }
    }
}
