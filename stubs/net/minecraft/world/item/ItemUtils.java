// Stand-in.
package net.minecraft.world.item;

import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public final class ItemUtils {
    /**
     * Does not start using the item, unlike Minecraft, which calls startUsingItem first.
     */
    public static InteractionResult startUsingInstantly(Level level, Player player, InteractionHand hand) {
        return InteractionResult.CONSUME;
    }
}
