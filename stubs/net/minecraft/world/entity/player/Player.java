// Stand-in.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends net.minecraft.world.entity.LivingEntity {
    private final Inventory inventory = new Inventory(new ArrayList<>());
    private final Abilities abilities = new Abilities();

    public Player(Level level) { super(level); }

    public Inventory getInventory() { return inventory; }

    public Abilities getAbilities() { return abilities; }

    /**
     * A growable list here; Minecraft's main inventory is a fixed 36-slot list.
     */
    public record Inventory(List<ItemStack> getNonEquipmentItems) {
    }

    public static class Abilities {
        public boolean instabuild;
    }
}
