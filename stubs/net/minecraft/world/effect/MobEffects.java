// Stand-in.
package net.minecraft.world.effect;

/**
 * Only four effects here; Minecraft's MobEffects defines many more.
 */
public final class MobEffects {
    public static final MobEffect WITHER = new MobEffect("wither");
    public static final MobEffect REGENERATION = new MobEffect("regeneration");
    public static final MobEffect ABSORPTION = new MobEffect("absorption");
    public static final MobEffect FIRE_RESISTANCE = new MobEffect("fire_resistance");
}
