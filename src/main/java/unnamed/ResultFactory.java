package unnamed;

import java.util.Set;

/** Makes a query result's relay set: the given relays. */
public final class ResultFactory {
    public final Set relays;

    public ResultFactory(Set relays) {
        this.relays = relays;
    }
}
