// Stand-in.
package net.minecraft.nbt;

/**
 * Holds only ints, unlike Minecraft's CompoundTag, which holds any tag type.
 */
public class CompoundTag extends java.util.HashMap<String, Integer> {
    public int getIntOr(String key, int defaultValue) { return getOrDefault(key, defaultValue); }

    public void putInt(String key, int value) { put(key, value); }
}
