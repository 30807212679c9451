// Stand-in.
package net.minecraft.world.effect;

/**
 * Is its own holder here; in Minecraft the MobEffects constants are holders wrapping a MobEffect.
 */
public record MobEffect(String name) implements net.minecraft.core.Holder<MobEffect> {
    @Override
    public String toString() { return name; }
}
