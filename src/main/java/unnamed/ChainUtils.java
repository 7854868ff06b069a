package unnamed;

/** Helpers of the catalog store's rows: their ids (a catalog's bytes and other parts joined) and a catalog's deletes. */
public final class ChainUtils {
    /** The columns of an apps row (what MultiTask kind 15 writes). */
    public static final java.util.Set<String> KEYS = java.util.Set.of("id", "catalog_id", "app_id", "certificate_hash",
            "app_event_created_at", "pubkey", "event_pubkey", "name", "summary", "repository", "version", "version_code",
            "channel", "metadata");

    private ChainUtils() {
    }

    /** The parts one after the other (e.g. a catalog's bytes and an app id's). */
    public static byte[] concatParts(byte[]... parts) {
        int size = 0;
        for (byte[] part : parts) {
            size += part.length;
        }
        byte[] joined = new byte[size];
        int offset = 0;
        for (byte[] part : parts) {
            System.arraycopy(part, 0, joined, offset, part.length);
            offset += part.length;
        }
        return joined;
    }

    /** Whether a certificate proof (kind 30509) names the certificate it vouches for: a d tag of 64 hex characters, its SHA-256. */
    public static boolean namesCertificate(Entry proof) {
        String hash = proof.b("d");
        return hash != null && hash.matches("[0-9a-fA-F]{64}");
    }

    /** A catalog's part of its rows' ids: its row id as 8 big-endian bytes. */
    public static byte[] catalogBytes(CatalogRowId catalog) {
        return java.nio.ByteBuffer.allocate(8).putLong(catalog.a).array();
    }

    public static byte[] catalogBytes(CatalogInfo catalog) {
        return catalogBytes(new CatalogRowId(catalog.id));
    }

    /**
     * Applies a catalog's delete to its stored rows: a listing's apps rows, or the stored event at
     * an address (a profile, a stack, or a certificate proof of this catalog, whose identifier is
     * the certificate hash). Other kinds are not stored, so their delete fails.
     */
    public static void applyDelete(Database db, CatalogRowId catalog, StoreEvent event) {
        if (event instanceof ListingId) {
            ListingStore.deleteListing(db, catalog, (ListingId) event);
            return;
        }
        DeleteEvent delete = (DeleteEvent) event;
        String sql;
        ContentType table;
        switch (delete.kind) {
            case 0:
                sql = "DELETE FROM profiles WHERE pubkey = ?";
                table = ContentType.Profiles;
                break;
            case 30267:
                sql = "DELETE FROM stacks WHERE pubkey = ? AND identifier = ?";
                table = ContentType.Stacks;
                break;
            case 30509:
                sql = "DELETE FROM certificate_proofs WHERE pubkey = ? AND certificate_hash = ? AND catalog_id = ?";
                table = ContentType.Proofs;
                break;
            default:
                throw new IllegalArgumentException("events of kind " + delete.kind + " are not stored");
        }
        try (SqliteStatement statement = db.connection.prepare(sql)) {
            statement.bindBlob(Hex.decode(delete.pubkey), 1);
            if (delete.kind == 30267) {
                statement.bindText(2, delete.identifier);
            } else if (delete.kind == 30509) {
                statement.bindBlob(Hex.decode(delete.identifier), 2);
                statement.bindLong(catalog.a, 3);
            }
            statement.step();
        }
        db.changes.add(table);
    }

    /**
     * The key (hex) of the newest certificate proof of this catalog that vouches for the APK
     * certificate at nowMillis (the import's clock; expiry is in seconds): not revoked and not yet expired; null when
     * none does (an apps row's pubkey).
     */
    public static String computeSignature(SqlConnection connection, long catalogId, String certificateHash, long nowMillis) {
        try (SqliteStatement statement = connection.prepare("SELECT pubkey FROM certificate_proofs\n"
                + "WHERE catalog_id = ? AND certificate_hash = ? AND revoked = 0 AND expiry > ?\nORDER BY created_at DESC LIMIT 1")) {
            statement.bindLong(catalogId, 1);
            statement.bindBlob(Hex.decode(certificateHash), 2);
            statement.bindLong(nowMillis / 1000L, 3);
            return statement.step() ? Encoding.encode(statement.getBlob(0)) : null;
        }
    }
}
