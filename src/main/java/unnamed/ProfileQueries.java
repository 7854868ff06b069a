package unnamed;

import java.util.LinkedHashMap;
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

    /** The stored profiles of the hex public keys, by key (name, metadata's display_name, picture); a key with none stored is left out. */
    public static Map<String, Profile> readProfiles(SqlConnection connection, Set<String> pubkeys) throws JSONException {
        Map<String, Profile> profiles = new LinkedHashMap<>();
        for (String pubkey : pubkeys) {
            try (SqliteStatement statement = connection.prepare("SELECT name, picture_url, metadata FROM profiles WHERE pubkey = ?")) {
                statement.bindBlob(Hex.decode(pubkey), 1);
                if (statement.step()) {
                    JSONObject metadata = statement.isNull(2) ? new JSONObject() : new JSONObject(statement.getText(2));
                    profiles.put(pubkey, new Profile(statement.isNull(0) ? null : statement.getText(0),
                            metadata.optString("display_name", null), statement.isNull(1) ? null : statement.getText(1), null));
                }
            }
        }
        return profiles;
    }
}
