// Stand-in.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;

/**
 * Only the totem here; Minecraft's Items holds every vanilla item.
 */
public final class Items {
    public static final Item TOTEM_OF_UNDYING = new Item(new Item.Properties()
            .setId(ResourceLocation.fromNamespaceAndPath("minecraft", "totem_of_undying")));
}
