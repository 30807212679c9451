// Stand-in.
package net.minecraftforge.event;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.bus.EventBus;

/**
 * The tab key is a string here, unlike Forge's ResourceKey.
 */
public record BuildCreativeModeTabContentsEvent(String getTabKey, List<Item> entries) {
    public static final EventBus<BuildCreativeModeTabContentsEvent> BUS = new EventBus<>();

    public BuildCreativeModeTabContentsEvent(String tabKey) { this(tabKey, new ArrayList<>()); }

    public void accept(Supplier<? extends Item> item) { entries.add(item.get()); }
}
