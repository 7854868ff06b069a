package unnamed;

import java.util.Set;

/** A catalog to fetch: its publisher's pubkey and the relays to ask (empty for the defaults). */
public final class CatalogRequest {
    public final String pubkey;
    public final Set relays;

    public CatalogRequest(String pubkey, Set relays) {
        this.pubkey = pubkey;
        this.relays = relays;
    }
}
