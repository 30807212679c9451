/*
 * Registers a set of items and the event listeners that give two of them behavior, and keeps a
 * per-player count of extra hearts. When a player dies without a vanilla Totem of Undying in
 * either hand, a TOTEM_EON stack found in the inventory is consumed, the death is cancelled, and
 * TotemEonNetwork tells that player's client to show the activation. CORAZON, when eaten, raises
 * the stored count by one. The count lives in the player's persistent data under EXTRA_HEARTS_TAG
 * and is turned into the MAX_HEALTH base value by actualizarSaludMaxima, both after eating and
 * when a dead player is cloned on respawn.
 */
package com.prinevex.endmodgame;

import net.minecraft.core.Holder;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUseAnimation;
import net.minecraft.world.item.ItemUtils;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.ToolMaterial;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod("endmodgame")
public final class ExampleMod {
    public static final String MODID = "endmodgame";
    private static final String EXTRA_HEARTS_TAG = MODID + "_extra_hearts";
    private static final int MAX_EXTRA_HEARTS = 20;
    private static final double BASE_MAX_HEALTH = 20.0D;
    private static final double HEALTH_PER_HEART = 2.0D;
    /**
     * Cap on total max health: 20 + 20 * 2 = 60, used alongside the stored count so that max
     * health raised by other sources also blocks eating.
     */
    private static final double MAX_TOTAL_HEALTH = BASE_MAX_HEALTH + (MAX_EXTRA_HEARTS * HEALTH_PER_HEART);

    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, MODID);

    public static final RegistryObject<Item> ORBE_AZUL = ITEMS.register("orbe_azul", () -> new Item(properties("orbe_azul")));

    public static final RegistryObject<Item> GOTA_DE_SANGRE = ITEMS.register("gota_de_sangre", () -> new Item(properties("gota_de_sangre")));

    public static final RegistryObject<Item> LAGRIMA_DE_DUENDE = ITEMS.register("lagrima_de_duende", () ->
            new Item(properties("lagrima_de_duende")));

    public static final RegistryObject<Item> NUCLEO_OBSIDIANA_ABISMAL = ITEMS.register("nucleo_obsidiana_abismal", () ->
            new Item(properties("nucleo_obsidiana_abismal").rarity(Rarity.EPIC)));

    public static final RegistryObject<Item> ESPADA_DE_LA_AGONIA = ITEMS.register("espada_de_la_agonia", () ->
            new EspadaAgoniaItem(properties("espada_de_la_agonia")
                    .rarity(Rarity.EPIC)
                    .sword(ToolMaterial.NETHERITE, 15.0F, 0.6F)
                    .durability(2031)));

    public static final RegistryObject<Item> TOTEM_EON = ITEMS.register("totem_eon", () ->
            new Item(properties("totem_eon").rarity(Rarity.EPIC).stacksTo(1)));

    public static final RegistryObject<Item> CORAZON = ITEMS.register("corazon", () ->
            new CorazonItem(properties("corazon").rarity(Rarity.EPIC).stacksTo(1)));

    /**
     * The network channel is set up before anything can send on it; the item register joins the
     * mod bus group, while the game events use their own static buses.
     */
    public ExampleMod(FMLJavaModLoadingContext context) {
        TotemEonNetwork.register();
        ITEMS.register(context.getModBusGroup());
        BuildCreativeModeTabContentsEvent.BUS.addListener(ExampleMod::addCreative);
        LivingDeathEvent.BUS.addListener(ExampleMod::onLivingDeath);
        PlayerEvent.Clone.BUS.addListener(ExampleMod::onPlayerClone);
    }

    private static Item.Properties properties(String name) {
        // Each item's properties carry its registry key before the Item is constructed, built from
        // the same deferred register that later holds it.
        return new Item.Properties().setId(ITEMS.key(name));
    }

    private static void addCreative(BuildCreativeModeTabContentsEvent event) {
        if (event.getTabKey() == CreativeModeTabs.COMBAT) {
            event.accept(ESPADA_DE_LA_AGONIA);
            event.accept(TOTEM_EON);
        }
        if (event.getTabKey() == CreativeModeTabs.INGREDIENTS) {
            event.accept(ORBE_AZUL);
            event.accept(GOTA_DE_SANGRE);
            event.accept(LAGRIMA_DE_DUENDE);
            event.accept(NUCLEO_OBSIDIANA_ABISMAL);
        }
        if (event.getTabKey() == CreativeModeTabs.FOOD_AND_DRINKS) {
            event.accept(CORAZON);
        }
    }

    /**
     * Sword that keeps Wither on a player for as long as it is held in either hand.
     */
    private static final class EspadaAgoniaItem extends Item {
        private EspadaAgoniaItem(Item.Properties properties) {
            super(properties);
        }

        @Override
        public void inventoryTick(ItemStack stack, ServerLevel level, Entity entity, EquipmentSlot slot) {
            // inventoryTick receives a ServerLevel here, so this runs on the server only.
            super.inventoryTick(stack, level, entity, slot);
            if (!(entity instanceof Player player)) {
                return;
            }
            if (slot != EquipmentSlot.MAINHAND && slot != EquipmentSlot.OFFHAND) {
                return;
            }
            // Amplifier 1 is Wither level II.
            mantenerEfecto(player, MobEffects.WITHER, 1);
        }
    }

    /**
     * Refreshes a short 20-tick effect only when it is missing, weaker, or at the same amplifier
     * with 5 or fewer ticks left, so a stronger effect from another source is never replaced. The
     * effect is applied with ambient and particles off but the icon shown.
     */
    private static void mantenerEfecto(Player player, Holder<MobEffect> efecto, int amplificador) {
        MobEffectInstance actual = player.getEffect(efecto);
        if (actual == null || actual.getAmplifier() < amplificador
                || actual.getAmplifier() == amplificador && actual.getDuration() <= 5) {
            player.addEffect(new MobEffectInstance(efecto, 20, amplificador, false, false, true));
        }
    }

    /**
     * Returning true cancels the death event, so the player survives; every other path returns
     * false and leaves the death alone.
     */
    private static boolean onLivingDeath(LivingDeathEvent event) {
        if (!(event.getEntity() instanceof Player player)) {
            return false;
        }
        boolean tieneTotemNormal = player.getItemInHand(InteractionHand.MAIN_HAND).is(Items.TOTEM_OF_UNDYING)
                || player.getItemInHand(InteractionHand.OFF_HAND).is(Items.TOTEM_OF_UNDYING);
        if (tieneTotemNormal) {
            return false;
        }

        ItemStack totem = encontrarTotemEon(player);
        if (totem.isEmpty()) {
            return false;
        }

        // The stack shrunk here is the live inventory stack returned by encontrarTotemEon, so one
        // totem leaves the inventory.
        totem.shrink(1);
        // Health is set to 1 before the effects so regeneration, two absorption levels and fire
        // resistance start from a living state.
        player.setHealth(1.0F);
        player.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 900, 1));
        player.addEffect(new MobEffectInstance(MobEffects.ABSORPTION, 100, 1));
        player.addEffect(new MobEffectInstance(MobEffects.FIRE_RESISTANCE, 800, 0));
        // Entity event 35 plays the totem activation effect
        player.level().broadcastEntityEvent(player, (byte) 35);
        if (player instanceof ServerPlayer serverPlayer) {
            TotemEonNetwork.mostrarTotem(serverPlayer);
        }
        return true;
    }

    /**
     * Searches the non-equipment inventory slots first, then the main hand, then the offhand,
     * returning the first TOTEM_EON stack or ItemStack.EMPTY when none is found.
     */
    private static ItemStack encontrarTotemEon(Player player) {
        for (ItemStack stack : player.getInventory().getNonEquipmentItems()) {
            if (stack.is(TOTEM_EON.get())) {
                return stack;
            }
        }
        ItemStack principal = player.getItemInHand(InteractionHand.MAIN_HAND);
        if (principal.is(TOTEM_EON.get())) {
            return principal;
        }
        ItemStack secundaria = player.getItemInHand(InteractionHand.OFF_HAND);
        if (secundaria.is(TOTEM_EON.get())) {
            return secundaria;
        }
        return ItemStack.EMPTY;
    }

    private static void onPlayerClone(PlayerEvent.Clone event) {
        // Returning from the End also clones the player; only a death-clone copies the count and
        // rebuilds max health here.
        if (!event.isWasDeath()) {
            return;
        }
        Player anterior = event.getOriginal();
        Player nuevo = event.getEntity();
        int corazones = anterior.getPersistentData().getIntOr(EXTRA_HEARTS_TAG, 0);
        nuevo.getPersistentData().putInt(EXTRA_HEARTS_TAG, corazones);
        // The new entity starts from default attributes, so max health has to be reapplied from
        // the copied count; current health is not changed.
        actualizarSaludMaxima(nuevo, corazones);
    }

    private static void actualizarSaludMaxima(Player player, int corazonesExtra) {
        AttributeInstance atributo = player.getAttribute(Attributes.MAX_HEALTH);
        if (atributo == null) {
            return;
        }
        // Clamps the count to 0..20 before converting, e.g. 25 becomes 20 for 20 + 40 = 60, and -3
        // becomes 0 for 20.
        int cantidad = Math.max(0, Math.min(MAX_EXTRA_HEARTS, corazonesExtra));
        atributo.setBaseValue(BASE_MAX_HEALTH + (cantidad * HEALTH_PER_HEART));
    }

    private static int obtenerCorazonesExtra(Player player) {
        return player.getPersistentData().getIntOr(EXTRA_HEARTS_TAG, 0);
    }

    private static final class CorazonItem extends Item {
        private CorazonItem(Item.Properties properties) {
            super(properties);
        }

        @Override
        public InteractionResult use(Level level, Player player, InteractionHand hand) {
            // Refusing up front with FAIL keeps the eating animation from starting when a heart
            // could not be added.
            if (obtenerCorazonesExtra(player) >= MAX_EXTRA_HEARTS || player.getMaxHealth() >= MAX_TOTAL_HEALTH) {
                return InteractionResult.FAIL;
            }
            return ItemUtils.startUsingInstantly(level, player, hand);
        }

        @Override
        public int getUseDuration(ItemStack stack, LivingEntity entity) {
            // 32 ticks of eating before finishUsingItem runs.
            return 32;
        }

        @Override
        public ItemUseAnimation getUseAnimation(ItemStack stack) {
            return ItemUseAnimation.EAT;
        }

        @Override
        public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity entity) {
            if (!(entity instanceof Player player)) {
                return stack;
            }
            // The count and attribute change only on the server; the client gets the stack back
            // unchanged.
            if (level.isClientSide()) {
                return stack;
            }
            int corazones = obtenerCorazonesExtra(player);
            // Rechecked because the limits may have been reached while the item was being eaten.
            if (corazones >= MAX_EXTRA_HEARTS || player.getMaxHealth() >= MAX_TOTAL_HEALTH) {
                return stack;
            }

            // e.g. a count of 3 becomes 4, giving max health 20 + 4 * 2 = 28, and the player is
            // healed by 2 to fill the new heart.
            corazones++;
            player.getPersistentData().putInt(EXTRA_HEARTS_TAG, corazones);
            actualizarSaludMaxima(player, corazones);
            player.heal((float) HEALTH_PER_HEART);

            // Creative-mode players keep the item.
            if (!player.getAbilities().instabuild) {
                stack.shrink(1);
            }
            return stack;
        }

    }

}
