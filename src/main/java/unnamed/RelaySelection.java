package unnamed;

import java.util.Set;

/** The relays chosen to send an event to or query (SelectedRelays); KeepRelays and ResetRelays are the other choices. */
public class RelaySelection {
    public final Set relays;

    public RelaySelection(Set relays) {
        this.relays = relays;
    }
}
