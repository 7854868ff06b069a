package unnamed;

import java.util.EnumSet;
import java.util.Set;

/** A catalog's listings, its apps rows: a listing the catalog drops is deleted. */
public final class ListingStore {
    /** The tables a listing delete changes. */
    public static final Set<ContentType> trackedIds = EnumSet.of(ContentType.Apps);

    private ListingStore() {
    }

    public static void deleteListing(Database db, CatalogInfo catalog, ListingId listing) {
        deleteListing(db, new CatalogRowId(catalog.id), listing);
    }

    public static void deleteListing(Database db, CatalogRowId catalog, ListingId listing) {
        try (SqliteStatement statement = db.connection.prepare("DELETE FROM apps WHERE catalog_id = ? AND app_id = ?")) {
            statement.bindLong(catalog.a, 1);
            statement.bindText(2, listing.appId);
            statement.step();
        }
        db.changes.addAll(trackedIds);
    }
}
