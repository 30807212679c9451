package com.prinevex.endmodgame;

import net.minecraft.client.Minecraft;
import net.minecraft.world.item.ItemStack;

public final class TotemEonClientHandler {
    private TotemEonClientHandler() {
    }

    public static void mostrar() {
        // Shows the totem activation animation with the Eon totem rather than the vanilla one.
        Minecraft.getInstance().gameRenderer.displayItemActivation(new ItemStack(ExampleMod.TOTEM_EON.get()));
    }
}
