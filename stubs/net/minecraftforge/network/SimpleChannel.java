// Stand-in, in one process as in single player.
package net.minecraftforge.network;

import java.nio.ByteBuffer;
import java.util.*;
import java.util.function.*;
import net.minecraft.network.protocol.PacketFlow;

public final class SimpleChannel {
    private final Map<Class<?>, MessageBuilder<?>> messages = new HashMap<>();

    /**
     * Ignores the id, unlike Forge, which uses it to tell messages apart.
     */
    public <M> MessageBuilder<M> messageBuilder(Class<M> type, int id) { return new MessageBuilder<>(type); }

    public <M> void send(M message, PacketDistributor.PacketTarget target) {
        MessageBuilder<M> builder = (MessageBuilder<M>) messages.get(message.getClass());
        ByteBuffer buffer = ByteBuffer.allocate(32767);
        builder.encoder.accept(message, buffer);
        // Decodes and handles the message at once in this process, and passes the receiver where
        // Forge passes its network context.
        builder.consumer.accept(builder.decoder.apply(buffer.flip()), target.receiver());
    }

    public final class MessageBuilder<M> {
        private final Class<M> type;
        private BiConsumer<M, ByteBuffer> encoder;
        private Function<ByteBuffer, M> decoder;
        private BiConsumer<M, Object> consumer;

        private MessageBuilder(Class<M> type) { this.type = type; }

        public MessageBuilder<M> direction(PacketFlow direction) { return this; }

        public MessageBuilder<M> encoder(BiConsumer<M, ByteBuffer> encoder) {
            this.encoder = encoder;
            return this;
        }

        public MessageBuilder<M> decoder(Function<ByteBuffer, M> decoder) {
            this.decoder = decoder;
            return this;
        }

        public MessageBuilder<M> consumerMainThread(BiConsumer<M, Object> consumer) {
            this.consumer = consumer;
            return this;
        }

        public void add() { messages.put(type, this); }
    }
}
