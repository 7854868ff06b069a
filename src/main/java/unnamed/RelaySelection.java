package unnamed;

import java.util.Set;

/** The relays chosen to send an event to or query. */
public final class RelaySelection {
    public final Set relays;

    public RelaySelection(Set relays) {
        this.relays = relays;
    }
}
