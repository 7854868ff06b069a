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

    /** After an import: nowMillis is the import's time (the client's clock). */
    public static void applyEpoch(Database database, long catalogId, long nowMillis) {
        expireProofs(database, catalogId, nowMillis / 1000L);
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
