package unnamed;

import org.json.JSONException;

/** ProfileQueries under the name CollectionOpFunction reads a stored profile by. */
public final class EventQueries {
    private EventQueries() {
    }

    public static Pair query(SqlConnection connection, String pubkey) throws JSONException {
        return ProfileQueries.findProfile(connection, pubkey);
    }
}
