package unnamed;

import java.util.Set;

/**
 * The app store's SQL pieces. RELAY_LIST_KEYS are the relay-list keys kept in a profile's metadata
 * (read as nip65_id and nip65_tags). The app and rank queries (APP_QUERY, RANK_QUERY) wait for
 * the apps table's schema and its row reader.
 */
public final class AppStore {
    public static final Set<String> RELAY_LIST_KEYS = Set.of("nip65_id", "nip65_tags");

    private AppStore() {
    }
}
