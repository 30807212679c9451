// Example host: loads the mod as Forge would and plays each job once.
package example;

import static com.prinevex.endmodgame.ExampleMod.*;

import com.prinevex.endmodgame.ExampleMod;
import net.minecraft.client.Minecraft;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.*;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public final class Main {
    public static void main(String[] args) {
        FMLJavaModLoadingContext context = new FMLJavaModLoadingContext();
        new ExampleMod(context);
        context.getModBusGroup().forEach(Runnable::run);
        for (String tab : new String[] {CreativeModeTabs.COMBAT, CreativeModeTabs.INGREDIENTS, CreativeModeTabs.FOOD_AND_DRINKS}) {
            BuildCreativeModeTabContentsEvent event = new BuildCreativeModeTabContentsEvent(tab);
            BuildCreativeModeTabContentsEvent.BUS.post(event);
            System.out.println(tab + ": " + event.entries());
        }
        ServerLevel level = new ServerLevel();
        ServerPlayer player = new ServerPlayer(level);
        ItemStack stack = new ItemStack(CORAZON.get(), 2);
        System.out.print("Corazon " + CORAZON.get().use(level, player, null));
        CORAZON.get().finishUsingItem(stack, level, player);
        System.out.println(": max health " + player.getMaxHealth() + ", health " + player.getHealth() + ", left " + stack);
        ESPADA_DE_LA_AGONIA.get().inventoryTick(null, level, player, EquipmentSlot.MAINHAND);
        System.out.println("Espada in hand: " + player.effects.values());
        player.getInventory().getNonEquipmentItems().add(new ItemStack(TOTEM_EON.get()));
        System.out.println("Death cancelled: " + LivingDeathEvent.BUS.post(new LivingDeathEvent(player)) + ", health "
                + player.getHealth() + ", " + player.effects.values() + ", entity events " + level.entityEvents
                + ", client shows " + Minecraft.getInstance().gameRenderer.itemActivationItem);
        ServerPlayer respawned = new ServerPlayer(level);
        PlayerEvent.Clone.BUS.post(new PlayerEvent.Clone(respawned, player, true));
        System.out.println("Respawned: max health " + respawned.getMaxHealth());
    }
}
