/*
 * Sets up a client-bound channel carrying one empty message that tells a single player's client to
 * show the TOTEM_EON activation. register must run before mostrarTotem sends anything.
 */
package com.prinevex.endmodgame;

import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.network.ChannelBuilder;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.SimpleChannel;

public final class TotemEonNetwork {
    private static final SimpleChannel CHANNEL = ChannelBuilder.named(ResourceLocation.fromNamespaceAndPath(ExampleMod.MODID, "main"))
            .networkProtocolVersion(1)
            .simpleChannel();

    private TotemEonNetwork() {
    }

    public static void register() {
        // Message id 1 has no payload: the encoder writes nothing and the decoder builds a fresh
        // instance. On receipt it runs on the main thread and calls TotemEonClientHandler.mostrar
        // only on the client distribution.
        CHANNEL.messageBuilder(ActivationMessage.class, 1)
                .direction(PacketFlow.CLIENTBOUND)
                .encoder((message, buffer) -> {
                })
                .decoder(buffer -> new ActivationMessage())
                .consumerMainThread((message, context) -> DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> TotemEonClientHandler::mostrar))
                .add();
    }

    public static void mostrarTotem(ServerPlayer player) {
        // Sent only to the given player.
        CHANNEL.send(new ActivationMessage(), PacketDistributor.PLAYER.with(player));
    }

    private static final class ActivationMessage {
    }
}
