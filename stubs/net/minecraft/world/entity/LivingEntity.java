// Stand-in.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.Holder;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
    public final Map<Holder<MobEffect>, MobEffectInstance> effects = new HashMap<>();
    public final Map<InteractionHand, ItemStack> hands = new EnumMap<>(InteractionHand.class);
    private final AttributeInstance maxHealth = new AttributeInstance(20.0D);
    private float health = 20.0F;

    public LivingEntity(Level level) { super(level); }

    public AttributeInstance getAttribute(String attribute) {
        return attribute.equals(Attributes.MAX_HEALTH) ? maxHealth : null;
    }

    public float getMaxHealth() { return (float) maxHealth.getBaseValue(); }

    public float getHealth() { return health; }

    /**
     * Caps at the maximum but not at zero, unlike Minecraft, which clamps between 0 and max.
     */
    public void setHealth(float health) { this.health = Math.min(health, getMaxHealth()); }

    public void heal(float amount) { setHealth(health + amount); }

    public MobEffectInstance getEffect(Holder<MobEffect> effect) { return effects.get(effect); }

    /**
     * Replaces any existing instance outright; Minecraft keeps the stronger or longer one.
     */
    public void addEffect(MobEffectInstance instance) { effects.put(instance.getEffect(), instance); }

    public ItemStack getItemInHand(InteractionHand hand) { return hands.getOrDefault(hand, ItemStack.EMPTY); }
}
