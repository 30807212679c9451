// Stand-in.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Item {
    private final ResourceLocation id;

    public Item(Properties properties) { this.id = properties.id; }

    public InteractionResult use(Level level, Player player, InteractionHand hand) { return InteractionResult.PASS; }

    public int getUseDuration(ItemStack stack, LivingEntity entity) { return 0; }

    public ItemUseAnimation getUseAnimation(ItemStack stack) { return ItemUseAnimation.NONE; }

    public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity entity) { return stack; }

    public void inventoryTick(ItemStack stack, ServerLevel level, Entity entity, EquipmentSlot slot) {
    }

    @Override
    public String toString() { return id.toString(); }

    public static class Properties {
        private ResourceLocation id;

        public Properties setId(ResourceLocation id) {
            this.id = id;
            return this;
        }

        /**
         * rarity, stacksTo, durability and sword ignore their arguments here, unlike Minecraft,
         * where they set the item's components.
         */
        public Properties rarity(Rarity rarity) { return this; }

        public Properties stacksTo(int maxStackSize) { return this; }

        public Properties durability(int maxDamage) { return this; }

        public Properties sword(ToolMaterial material, float attackDamage, float attackSpeed) { return this; }
    }
}
