package unnamed;

import java.util.Set;

/**
 * How a catalog query reaches relays: the relays asked, the query policy, how long cached results
 * stay fresh (null: no expiry), whether the local store is read as well as the relays, and what
 * makes the result's relay set.
 */
public final class RelayQueryConfig {
    public final Set relays;
    public final Object policy;
    public final sp0 cacheTtl;
    public final boolean localAndRemote;
    public final Object resultFactory;

    public RelayQueryConfig(Set relays, Object policy, sp0 cacheTtl, boolean localAndRemote, Object resultFactory) {
        this.relays = relays;
        this.policy = policy;
        this.cacheTtl = cacheTtl;
        this.localAndRemote = localAndRemote;
        this.resultFactory = resultFactory;
    }
}
