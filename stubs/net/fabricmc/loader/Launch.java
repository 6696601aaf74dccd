// Stand-in for Fabric Loader and the game.
package net.fabricmc.loader;

import com.rallalin.stepboost.StepBoostMod;

import net.minecraft.class_1657;
import net.minecraft.class_2487;
import net.minecraft.class_5134;

public class Launch {
    public static void main(String[] args) {
        new StepBoostMod().onInitialize();
        class_1657 player = new class_1657();
        player.onGround = true;
        do {
            player.tick();
        } while (player.x++ < Integer.parseInt(args[0]));
        class_2487 nbt = new class_2487();
        player.writeCustomDataToNbt(nbt);
        class_1657 loaded = new class_1657();
        loaded.readCustomDataFromNbt(nbt);
        for (class_1657 each : new class_1657[]{player, loaded}) {
            System.out.println(each.method_5996(class_5134.field_23719).method_6201());
        }
    }
}
