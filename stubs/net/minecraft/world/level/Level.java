// Stand-in.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.world.entity.Entity;

public class Level {
    public final List<Byte> entityEvents = new ArrayList<>();
    private final boolean clientSide;

    public Level(boolean clientSide) { this.clientSide = clientSide; }

    public boolean isClientSide() { return clientSide; }

    /**
     * Only records the byte; Minecraft sends it to nearby clients.
     */
    public void broadcastEntityEvent(Entity entity, byte event) { entityEvents.add(event); }
}
