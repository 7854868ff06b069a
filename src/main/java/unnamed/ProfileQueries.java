package unnamed;

import java.util.Map;
import java.util.Set;
import org.json.JSONException;
import org.json.JSONObject;

/** Reads of the profiles table. */
public final class ProfileQueries {
    /** The columns of the profiles table. */
    public static final Set KEYS = Set.of("pubkey", "updated_at", "name", "picture_url", "metadata");

    /** The relays' query that MainActivity asks for the account's profile with. */
    public static final RelayQueryConfig defaultPolicy = CatalogDefaults.defaultOptions;

    private ProfileQueries() {
    }

    /** The stored profile of a hex public key: its update time and its metadata JSON, or null when none is stored. */
    public static Pair findProfile(SqlConnection connection, String pubkey) throws JSONException {
        try (SqliteStatement statement = connection.prepare("SELECT updated_at, metadata FROM profiles WHERE pubkey = ?")) {
            statement.bindBlob(Hex.decode(pubkey), 1);
            if (!statement.step()) {
                return null;
            }
            String metadata = statement.isNull(1) ? null : statement.getText(1);
            return new Pair(statement.getLong(0), metadata == null ? null : new JSONObject(metadata));
        }
    }

    /**
     * The stored profiles of the hex public keys, by key, with their kind-0 metadata (Shape, the full profile); a key
     * with none stored is left out: CollectionOpFunction mode 2's one query.
     */
    @SuppressWarnings("unchecked")
    public static Map<String, Profile> readProfiles(SqlConnection connection, Set<String> pubkeys) throws JSONException {
        return (Map<String, Profile>) new CollectionOpFunction(2, pubkeys).invoke(connection);
    }
}
