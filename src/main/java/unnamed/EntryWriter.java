package unnamed;

import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stores a catalog client event in the table of its kind, in the columns the store's readers read
 * (keys as bytes, lists as JSON). MultiLambda kind 28 saves an event the client publishes (stored,
 * then queued for the relays) and refreshes its table; received events are only stored.
 */
public final class EntryWriter {
    private EntryWriter() {
    }

    /** Stores [entry] and queues it in publish_queue, which the outbox sends to the relays. */
    public static void save(Database database, Entry entry, l04 cache) {
        store(database, entry, cache);
        try (SqliteStatement statement = database.connection.prepare("INSERT OR IGNORE INTO publish_queue (event_id, event_json) VALUES (?, ?)")) {
            statement.bindBlob(Hex.decode(entry.id), 1);
            statement.bindText(2, entry.toJson().toString());
            statement.step();
        }
        database.changedTables.add(ContentType.PublishQueue);
    }

    /** Tells the transaction's listeners that the table of [entry]'s kind changed. */
    public static void refresh(Database database, Entry entry) {
        ContentType table = tableOf(entry.kind);
        if (table != null) {
            database.changedTables.add(table);
        }
    }

    /** The table an event of [kind] is stored in, or null for kinds the store keeps none of. */
    public static ContentType tableOf(int kind) {
        switch (kind) {
            case 0:
            case 10002:
                return ContentType.Profiles;
            case 1111:
                return ContentType.Comments;
            case 9735:
                return ContentType.Zaps;
            case 30267:
                return ContentType.Stacks;
            case 30166:
                return ContentType.RelayReports;
            case 10067:
            case 30078:
                return ContentType.Preferences;
            default:
                return null;
        }
    }

    /**
     * Writes [entry] into its table. A replaceable event replaces the stored one only when newer;
     * relay reports count only from the trusted monitors, the catalog index (10067) only from the
     * client's own identity (publisher's c and d).
     */
    public static void store(Database database, Entry entry, l04 publisher) {
        SqlConnection connection = database.connection;
        try {
            switch (entry.kind) {
                case 0:
                case 10002:
                    storeProfile(connection, entry);
                    break;
                case 1111:
                    storeComment(connection, entry);
                    break;
                case 9735:
                    storeZap(connection, entry);
                    break;
                case 30267:
                    storeStack(connection, entry);
                    break;
                case 30166: {
                    String relay = entry.getTag("d");
                    java.util.Set trusted = (java.util.Set) publisher.d;
                    if (relay != null && !relay.isEmpty() && (trusted == null || trusted.contains(entry.pubkey))) {
                        boolean paid = false;
                        for (List<String> tag : entry.tags) {
                            paid |= tag.size() >= 2 && tag.get(0).equals("R") && tag.get(1).equals("payment");
                        }
                        run(connection, "INSERT INTO relay_reports (relay_url, monitor, created_at, payment) VALUES (?, ?, ?, ?)\n"
                                + "ON CONFLICT(relay_url, monitor) DO UPDATE SET created_at = excluded.created_at, payment = excluded.payment\n"
                                + "WHERE excluded.created_at > relay_reports.created_at", relay, Hex.decode(entry.pubkey), entry.createdAt, paid ? 1L : 0L);
                    }
                    break;
                }
                case 10067:
                case 30078: {
                    String identifier = entry.kind == 10067 ? "\u0000" + entry.kind : entry.getTag("d");
                    Contract identity = (Contract) publisher.c;
                    if (identifier == null || entry.kind == 10067 && identity != null && !identity.pubkey().equals(entry.pubkey)) {
                        break;
                    }
                    run(connection, "INSERT INTO preferences (identifier, updated_at, metadata) VALUES (?, ?, ?)\n"
                            + "ON CONFLICT(identifier) DO UPDATE SET updated_at = excluded.updated_at, metadata = excluded.metadata\n"
                            + "WHERE excluded.updated_at > preferences.updated_at", identifier, entry.createdAt, eventJson(entry).toString());
                    break;
                }
                default:
                    break;
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Kind 0 sets the name, picture and content ("id", "content"); kind 10002 the relay list ("nip65_id", "nip65_created_at", "nip65_tags"). */
    private static void storeProfile(SqlConnection connection, Entry entry) throws JSONException {
        Pair stored = ProfileQueries.findProfile(connection, entry.pubkey);
        JSONObject metadata = stored != null && stored.second != null ? (JSONObject) stored.second : new JSONObject();
        if (entry.kind == 10002) {
            if (metadata.has("nip65_created_at") && metadata.getLong("nip65_created_at") >= entry.createdAt) {
                return;
            }
            metadata.put("nip65_id", entry.id);
            metadata.put("nip65_created_at", entry.createdAt);
            metadata.put("nip65_tags", RememberHelper.toJsonArray(entry.tags));
            run(connection, "INSERT INTO profiles (pubkey, updated_at, name, picture_url, metadata) VALUES (?, 0, NULL, NULL, ?)\n"
                    + "ON CONFLICT(pubkey) DO UPDATE SET metadata = excluded.metadata", Hex.decode(entry.pubkey), metadata.toString());
            return;
        }
        if (stored != null && metadata.has("id") && (Long) stored.first >= entry.createdAt) {
            return;
        }
        JSONObject content;
        try {
            content = new JSONObject(entry.content);
        } catch (JSONException e) {
            content = new JSONObject();
        }
        metadata.put("id", entry.id);
        metadata.put("content", entry.content);
        String name = MetadataParser.optNonBlank(content, "name");
        String picture = MetadataParser.optNonBlank(content, "picture");
        run(connection, "INSERT INTO profiles (pubkey, updated_at, name, picture_url, metadata) VALUES (?, ?, NULLIF(?, ''), NULLIF(?, ''), ?)\n"
                + "ON CONFLICT(pubkey) DO UPDATE SET updated_at = excluded.updated_at, name = excluded.name,\n"
                + "picture_url = excluded.picture_url, metadata = excluded.metadata", Hex.decode(entry.pubkey), entry.createdAt,
                name == null ? "" : name, picture == null ? "" : picture, metadata.toString());
    }

    /** A NIP-22 comment: its root ("A" or "E"), the app it is about (a 32267 address), its parent comment ("e"). */
    private static void storeComment(SqlConnection connection, Entry entry) {
        String root = entry.getTag("A");
        if (root == null) {
            root = entry.getTag("E");
        }
        String parent = entry.getTag("e");
        boolean hasParent = parent != null && !parent.equals(root);
        String appId = appIdOf(entry, "A");
        if (appId == null) {
            appId = appIdOf(entry, "a");
        }
        run(connection, "INSERT OR IGNORE INTO comments (event_id, pubkey, created_at, content, app_id, root, parent_event_id) VALUES (?, ?, ?, ?, NULLIF(?, ''), NULLIF(?, ''), "
                + (hasParent ? "?)" : "NULL)"), Hex.decode(entry.id), Hex.decode(entry.pubkey), entry.createdAt, entry.content,
                appId == null ? "" : appId, root == null ? "" : root, hasParent ? Hex.decode(parent) : null);
    }

    /** A zap receipt (NIP-57): the sender, amount and note of its zap request ("description"), the app it zaps. */
    private static void storeZap(SqlConnection connection, Entry entry) {
        Entry request = null;
        String description = entry.getTag("description");
        if (description != null) {
            try {
                request = EventUtil.parseEvent(description);
            } catch (RuntimeException e) {
                request = null;
            }
        }
        String sender = entry.getTag("P");
        if (sender == null && request != null) {
            sender = request.pubkey;
        }
        Long msat = null;
        String amount = request != null ? request.getTag("amount") : null;
        if (amount != null) {
            try {
                msat = Long.parseLong(amount);
            } catch (NumberFormatException e) {
                msat = null;
            }
        }
        String bolt11 = entry.getTag("bolt11");
        if (msat == null && bolt11 != null) {
            msat = InvoiceParser.parseAmountMsat(bolt11);
        }
        if (sender == null || msat == null) {
            return;
        }
        String appId = appIdOf(entry, "a");
        if (appId == null && request != null) {
            appId = appIdOf(request, "a");
        }
        run(connection, "INSERT OR IGNORE INTO zaps (event_id, pubkey, amount_sats, created_at, app_id, note) VALUES (?, ?, ?, ?, NULLIF(?, ''), ?)",
                Hex.decode(entry.id), Hex.decode(sender), msat / 1000L, entry.createdAt, appId == null ? "" : appId,
                request != null ? request.content : "");
    }

    /** An app set (kind 30267) under its "d" identifier: its name, description, public app addresses ("a"), tags and content. */
    private static void storeStack(SqlConnection connection, Entry entry) throws JSONException {
        String identifier = entry.getTag("d");
        if (identifier == null) {
            return;
        }
        String name = entry.getTag("name");
        if (name == null) {
            name = entry.getTag("title");
        }
        String description = entry.getTag("description");
        JSONArray publicApps = new JSONArray(entry.getTagList("a"));
        run(connection, "INSERT INTO stacks (pubkey, identifier, event_id, name, description, public_apps, updated_at, metadata)\n"
                + "VALUES (?, ?, ?, NULLIF(?, ''), NULLIF(?, ''), ?, ?, ?)\n"
                + "ON CONFLICT(pubkey, identifier) DO UPDATE SET event_id = excluded.event_id, name = excluded.name,\n"
                + "description = excluded.description, public_apps = excluded.public_apps, updated_at = excluded.updated_at,\n"
                + "metadata = excluded.metadata WHERE excluded.updated_at > stacks.updated_at", Hex.decode(entry.pubkey), identifier,
                Hex.decode(entry.id), name == null ? "" : name, description == null ? "" : description, publicApps.toString(),
                entry.createdAt, eventJson(entry).toString());
    }

    /** The app id of the first [tag] naming an app address (32267:pubkey:app id), or null. */
    private static String appIdOf(Entry entry, String tag) {
        for (Object value : entry.getTagList(tag)) {
            StringPair2 address = SignatureUtils.parseItem((String) value);
            if (address != null) {
                return address.second;
            }
        }
        return null;
    }

    /** What a stored event keeps beside its columns: its id, author, tags and content. */
    private static JSONObject eventJson(Entry entry) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("id", entry.id);
        json.put("pubkey", entry.pubkey);
        json.put("tags", RememberHelper.toJsonArray(entry.tags));
        json.put("content", entry.content);
        return json;
    }

    /** Runs one statement with its values bound in order (text, bytes or numbers; a null binds nothing). */
    private static void run(SqlConnection connection, String sql, Object... values) {
        try (SqliteStatement statement = connection.prepare(sql)) {
            int index = 1;
            for (Object value : values) {
                if (value instanceof byte[]) {
                    statement.bindBlob((byte[]) value, index);
                } else if (value instanceof Long) {
                    statement.bindLong((Long) value, index);
                } else if (value != null) {
                    statement.bindText(index, (String) value);
                }
                if (value != null) {
                    index++;
                }
            }
            statement.step();
        }
    }
}
