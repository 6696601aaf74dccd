// Stand-in for Minecraft's NbtCompound.
package net.minecraft;

import java.util.HashMap;

/**
 * Holds only ints, unlike Minecraft's compound, which stores any NBT element.
 */
public class class_2487 extends HashMap<String, Integer> {
    public void method_10569(String key, int value) { put(key, value); }
    public int method_10550(String key) { return getOrDefault(key, 0); }
}
