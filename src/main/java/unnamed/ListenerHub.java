package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the listeners registered while their effect lives (ActionBlock kind 20 registers one; the
 * effect's DisposeAction kind 5 takes it out again).
 */
public final class ListenerHub {
    public final List<Listener> listeners = new ArrayList<>();

    public void register(Listener listener) {
        listeners.add(listener);
    }

    public void unregister(Listener listener) {
        listeners.remove(listener);
    }
}
