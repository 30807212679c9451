// Stand-in.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.bus.EventBus;

public class PlayerEvent {
    public record Clone(Player getEntity, Player getOriginal, boolean isWasDeath) {
        public static final EventBus<Clone> BUS = new EventBus<>();
    }
}
