// Stand-in.
package net.minecraftforge.network;

public final class PacketDistributor<T> {
    public static final PacketDistributor<net.minecraft.server.level.ServerPlayer> PLAYER = new PacketDistributor<>();

    public PacketTarget with(T receiver) { return new PacketTarget(receiver); }

    public record PacketTarget(Object receiver) {
    }
}
