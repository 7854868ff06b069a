package unnamed;

import java.util.Set;

/**
 * A catalog's clean-up (after an import, and for every catalog when the client starts): certificate proofs
 * whose expiry (seconds) has passed go; revoked ones (expiry 0) stay.
 */
public final class CatalogMaintenance {
    /** The tables it cleans. */
    public static final Set<String> entries = Set.of("certificate_proofs");

    private CatalogMaintenance() {
    }

    /**
     * After an import: nowMillis is the import's time (the client's clock). The listings are written while the
     * bundle is read, before its proofs are stored, so each app's proven key (pubkey) is set again from the proofs
     * now stored, as the listing sets it (ChainUtils.computeSignature): new proofs prove, revoked or expired ones no longer do.
     */
    public static void applyEpoch(Database database, long catalogId, long nowMillis) {
        expireProofs(database, catalogId, nowMillis / 1000L);
        SqliteStatement statement = database.connection.prepare("UPDATE apps SET pubkey = (SELECT p.pubkey FROM certificate_proofs p\n"
                + "WHERE p.catalog_id = apps.catalog_id AND p.certificate_hash = apps.certificate_hash AND p.revoked = 0 AND p.expiry > ?\n"
                + "ORDER BY p.created_at DESC LIMIT 1) WHERE catalog_id = ?");
        try {
            statement.bindLong(nowMillis / 1000L, 1);
            statement.bindLong(catalogId, 2);
            statement.step();
            database.changedTables.add(ContentType.Apps);
        } finally {
            DatabaseCloser.closeFinally(statement, null);
        }
    }

    public static void expireProofs(Database database, long catalogId, long nowSeconds) {
        SqliteStatement statement = database.connection.prepare(
                "DELETE FROM certificate_proofs WHERE catalog_id = ? AND revoked = 0 AND expiry > 0 AND expiry <= ?");
        try {
            statement.bindLong(catalogId, 1);
            statement.bindLong(nowSeconds, 2);
            statement.step();
            database.changedTables.add(ContentType.Proofs);
        } finally {
            DatabaseCloser.closeFinally(statement, null);
        }
    }
}
