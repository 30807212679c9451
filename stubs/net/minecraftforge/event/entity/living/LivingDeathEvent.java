// Stand-in.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.eventbus.api.bus.EventBus;

/**
 * No damage source here, unlike Forge's LivingDeathEvent with getSource().
 */
public record LivingDeathEvent(LivingEntity getEntity) {
    public static final EventBus<LivingDeathEvent> BUS = new EventBus<>();
}
