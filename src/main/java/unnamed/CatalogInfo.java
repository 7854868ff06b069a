package unnamed;

import java.util.List;
import java.util.Objects;

/** One row of the catalogs table: a catalog source, its relay endpoints and relay hints. */
public final class CatalogInfo extends BundleRecord {
    public final String relayUrl;
    /** Place in the user's catalog list; null when the catalog is not listed. */
    public final Integer position;
    public final boolean isPrivate;
    /** Hex of the manifest's public key. */
    public final String manifestPubkey;
    public final long epoch;
    public final List<CatalogNameKey> endpoints;
    public final List<CatalogNameKey> hints;
    /** Other names callers read: url (relayUrl), relays (endpoints: the relays that serve the catalog), name (manifestPubkey). */
    public final String url, name;
    public final List<CatalogNameKey> relays;

    public CatalogInfo(long id, String relayUrl, Integer position, boolean isPrivate, String manifestPubkey,
            long epoch, List<CatalogNameKey> endpoints, List<CatalogNameKey> hints) {
        super(id);
        this.relayUrl = relayUrl;
        this.position = position;
        this.isPrivate = isPrivate;
        this.manifestPubkey = manifestPubkey;
        this.epoch = epoch;
        this.endpoints = endpoints;
        this.hints = hints;
        this.url = relayUrl;
        this.name = manifestPubkey;
        this.relays = endpoints;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CatalogInfo)) return false;
        CatalogInfo c = (CatalogInfo) o;
        return id == c.id && isPrivate == c.isPrivate && epoch == c.epoch && Objects.equals(relayUrl, c.relayUrl)
                && Objects.equals(position, c.position) && Objects.equals(manifestPubkey, c.manifestPubkey)
                && endpoints.equals(c.endpoints) && hints.equals(c.hints);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, relayUrl, position, isPrivate, manifestPubkey, epoch, endpoints, hints);
    }

    @Override
    public String toString() {
        return "CatalogInfo(id=" + id + ", relayUrl=" + relayUrl + ", position=" + position + ", isPrivate="
                + isPrivate + ", manifestPubkey=" + manifestPubkey + ", epoch=" + epoch + ", endpoints="
                + endpoints + ", hints=" + hints + ")";
    }

    /** Second names the Kotlin catalog client reads: pubkey (manifestPubkey), relayHints (hints). */
    public String getPubkey() {
        return manifestPubkey;
    }

    public List<CatalogNameKey> getRelayHints() {
        return hints;
    }
}
