package unnamed;

import java.util.List;

/** A REQ subscription on a relay: its id, its filters and the listener of its events. */
public final class RelaySubscription {
    public final String id;
    public final List filters;
    public final Listener2 listener;

    public RelaySubscription(String id, List filters, Listener2 listener) {
        this.id = id;
        this.filters = filters;
        this.listener = listener;
    }
}
