// Stand-in for Minecraft's EntityAttributeInstance.
package net.minecraft;

public class class_1324 {
    private double baseValue = 0.1;

    public double method_6201() { return baseValue; }
    /**
     * Only stores the value, unlike Minecraft, which also runs the instance's update callback.
     */
    public void method_6192(double baseValue) { this.baseValue = baseValue; }
}
