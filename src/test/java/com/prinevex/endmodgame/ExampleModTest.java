/*
 * Drives the mod through the stub platform: a static setup builds the mod once and runs its queued
 * registrations, and each test then posts events or calls item methods and checks the player,
 * level and client renderer. JUnit makes a new instance for each test, so the level, the player
 * and the player's stored heart counter start fresh every time. The items and listeners registered
 * in load are shared by all tests.
 */
package com.prinevex.endmodgame;

import static com.prinevex.endmodgame.ExampleMod.*;
import static net.minecraft.world.effect.MobEffects.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.Set;
import net.minecraft.client.Minecraft;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.*;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import org.junit.jupiter.api.*;

class ExampleModTest {
    private final ServerLevel level = new ServerLevel();
    private final ServerPlayer player = new ServerPlayer(level);

    /**
     * Runs once for the class. Constructing the mod only queues registrations on the context's
     * list, and running that list fills each RegistryObject, whose get throws until then.
     */
    @BeforeAll
    static void load() {
        FMLJavaModLoadingContext context = new FMLJavaModLoadingContext();
        new ExampleMod(context);
        context.getModBusGroup().forEach(Runnable::run);
    }

    /**
     * Posts a creative-tab event for the key and returns its entries as text with the mod-id
     * prefix dropped, so "[MODID:corazon]" reads "[corazon]"; the entries keep the order in which
     * the listeners accepted them.
     */
    private static String tab(String key) {
        BuildCreativeModeTabContentsEvent event = new BuildCreativeModeTabContentsEvent(key);
        BuildCreativeModeTabContentsEvent.BUS.post(event);
        return event.entries().toString().replace(MODID + ":", "");
    }

    @Test
    void loadingFillsTabsWithRegisteredItems() {
        assertEquals("[espada_de_la_agonia, totem_eon]", tab(CreativeModeTabs.COMBAT));
        assertEquals("[orbe_azul, gota_de_sangre, lagrima_de_duende, nucleo_obsidiana_abismal]", tab(CreativeModeTabs.INGREDIENTS));
        assertEquals("[corazon]", tab(CreativeModeTabs.FOOD_AND_DRINKS));
    }

    @Test
    void espadaKeepsWitherOnlyInHand() {
        // A null slot means the sword is not equipped, so no Wither is applied; the off hand
        // counts as in hand.
        ESPADA_DE_LA_AGONIA.get().inventoryTick(null, level, player, null);
        assertNull(player.getEffect(WITHER));
        ESPADA_DE_LA_AGONIA.get().inventoryTick(null, level, player, EquipmentSlot.OFFHAND);
        // Amplifier 1 is Wither II, since amplifier 0 is level I.
        assertEquals(1, player.getEffect(WITHER).getAmplifier());
    }

    @Test
    void corazonAddsHeartUpToTwentyExtra() {
        Item corazon = CORAZON.get();
        ItemStack stack = new ItemStack(corazon, 2);
        assertEquals(InteractionResult.CONSUME, corazon.use(level, player, InteractionHand.MAIN_HAND));
        corazon.finishUsingItem(stack, level, player);
        // 22 is the default 20 plus one heart of 2 points, and health is raised to the new
        // maximum.
        assertEquals(22.0F, player.getMaxHealth());
        assertEquals(22.0F, player.getHealth());
        assertEquals(1, stack.getCount());
        // With instabuild set, finishing does not shrink the stack.
        player.getAbilities().instabuild = true;
        corazon.finishUsingItem(stack, level, player);
        assertEquals(1, stack.getCount());
        // A stored counter of 20 extra hearts is the cap, so use now fails.
        player.getPersistentData().putInt("endmodgame_extra_hearts", 20);
        assertEquals(InteractionResult.FAIL, corazon.use(level, player, InteractionHand.MAIN_HAND));
        corazon.finishUsingItem(stack, level, player);
        // Three finishes but only two hearts: 24 = 20 + 2 × 2, so finishing at the cap adds
        // nothing.
        assertEquals(24.0F, player.getMaxHealth());
    }

    @Test
    void totemEonSavesDyingPlayerWithoutVanillaTotem() {
        ItemStack totems = new ItemStack(TOTEM_EON.get(), 2);
        player.getInventory().getNonEquipmentItems().add(totems);
        // post returns true when a listener cancels the death; here one of the two totems is spent
        // and the player is kept at 1 health.
        assertTrue(LivingDeathEvent.BUS.post(new LivingDeathEvent(player)));
        assertEquals(1, totems.getCount());
        assertEquals(1.0F, player.getHealth());
        assertEquals(Set.of(REGENERATION, ABSORPTION, FIRE_RESISTANCE), player.effects.keySet());
        assertEquals("[35]", level.entityEvents.toString());
        // The client handler runs in the same process here, so the renderer ends up holding the
        // Eon totem.
        assertTrue(Minecraft.getInstance().gameRenderer.itemActivationItem.is(TOTEM_EON.get()));
        // A vanilla totem in the off hand makes the mod leave the death uncancelled and its own
        // totem unspent.
        player.hands.put(InteractionHand.OFF_HAND, new ItemStack(Items.TOTEM_OF_UNDYING));
        assertFalse(LivingDeathEvent.BUS.post(new LivingDeathEvent(player)));
        assertEquals(1, totems.getCount());
        // A player with no totem at all is not saved.
        assertFalse(LivingDeathEvent.BUS.post(new LivingDeathEvent(new ServerPlayer(level))));
    }

    @Test
    void respawnKeepsExtraHeartsOnlyAfterDeath() {
        // 25 is above the cap: 60 = 20 + 20 × 2, not 70, so only 20 hearts carry over.
        player.getPersistentData().putInt("endmodgame_extra_hearts", 25);
        ServerPlayer respawned = new ServerPlayer(level);
        ServerPlayer returned = new ServerPlayer(level);
        PlayerEvent.Clone.BUS.post(new PlayerEvent.Clone(respawned, player, true));
        // With isWasDeath false nothing is copied, so max health stays at the default 20.
        PlayerEvent.Clone.BUS.post(new PlayerEvent.Clone(returned, player, false));
        assertEquals(60.0F, respawned.getMaxHealth());
        assertEquals(20.0F, returned.getMaxHealth());
    }
}
