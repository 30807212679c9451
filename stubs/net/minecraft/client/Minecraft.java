// Stand-in.
package net.minecraft.client;

import net.minecraft.world.item.ItemStack;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public final GameRenderer gameRenderer = new GameRenderer();

    public static Minecraft getInstance() { return INSTANCE; }

    public static class GameRenderer {
        public ItemStack itemActivationItem;

        /**
         * Only stores the stack in this stub, unlike Minecraft, which also plays the floating item
         * animation.
         */
        public void displayItemActivation(ItemStack stack) { itemActivationItem = stack; }
    }
}
