// Stand-in for Minecraft's PlayerEntity, as Mixin leaves it with StepBoostMixin.
package net.minecraft;

import com.rallalin.stepboost.mixin.StepBoostMixin;

import java.lang.reflect.Method;

public class class_1657 extends StepBoostMixin {
    private final class_1937 world = new class_1937();
    private final class_1324 movementSpeed = new class_1324();
    public double x, z;
    public boolean onGround;
    public boolean inWater;
    public boolean riding;
    public boolean gliding;

    public class_1937 method_37908() { return world; }
    public boolean method_5765() { return riding; }
    public boolean method_6128() { return gliding; }
    public double method_23317() { return x; }
    public double method_23321() { return z; }
    public boolean method_24828() { return onGround; }
    public boolean method_5799() { return inWater; }
    public class_1324 method_5996(Object attribute) { return attribute == class_5134.field_23719 ? movementSpeed : null; }

    public void tick() {
        // Runs only the mixin's onTick, unlike Minecraft's full player tick.
        inject("onTick", (Object) null);
    }

    public void writeCustomDataToNbt(class_2487 nbt) {
        // Writes only the mixin's data, unlike Minecraft, which also saves the player's own data.
        inject("onWriteNbt", nbt, null);
    }

    public void readCustomDataFromNbt(class_2487 nbt) {
        inject("onReadNbt", nbt, null);
    }

    private void inject(String handler, Object... args) {
        try {
            for (Method method : StepBoostMixin.class.getDeclaredMethods()) {
                if (method.getName().equals(handler)) {
                    method.setAccessible(true);
                    method.invoke(this, args);
                }
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
