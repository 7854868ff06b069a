package unnamed;

import java.util.Set;

/**
 * The app store's SQL pieces. RELAY_LIST_KEYS are the relay-list keys kept in a profile's metadata
 * (read as nip65_id and nip65_tags, dated by nip65_created_at). APP_QUERY selects the apps of the listed catalogs in the
 * columns ResultKt.readApp reads; callers append " AND ..." filters (to RANK_QUERY too).
 */
public final class AppStore {
    public static final Set<String> RELAY_LIST_KEYS = Set.of("nip65_id", "nip65_created_at", "nip65_tags");

    public static final String APP_QUERY = "SELECT a.id, a.catalog_id, a.app_id, a.certificate_hash, a.app_event_created_at,"
            + " a.pubkey, a.event_pubkey, a.name, a.summary, a.repository, a.version, a.version_code, a.channel, a.metadata,"
            + " a.icon_hash FROM apps a JOIN catalogs c ON c.id = a.catalog_id WHERE c.position IS NOT NULL";

    /**
     * The search candidates of the listed catalogs, as CandidateRanker.offer takes them: row id, app id,
     * name, search vector, flag bits and extra terms (lines). The store keeps no vectors, flags or terms yet.
     */
    public static final String RANK_QUERY = "SELECT a.id, a.app_id, a.name, NULL, 0, NULL"
            + " FROM apps a JOIN catalogs c ON c.id = a.catalog_id WHERE c.position IS NOT NULL";

    private AppStore() {
    }
}
