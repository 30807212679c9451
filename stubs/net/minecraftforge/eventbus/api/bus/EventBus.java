// Stand-in; a listener returning true cancels the event.
package net.minecraftforge.eventbus.api.bus;

import java.util.*;
import java.util.function.*;

public final class EventBus<E> {
    private final List<Predicate<E>> listeners = new ArrayList<>();

    public void addListener(Consumer<E> listener) {
        listeners.add(event -> {
            listener.accept(event);
            return false;
        });
    }

    public void addListener(Predicate<E> listener) { listeners.add(listener); }

    /**
     * No priorities here; anyMatch stops at the first listener returning true.
     */
    public boolean post(E event) { return listeners.stream().anyMatch(listener -> listener.test(event)); }
}
