package unnamed;

import java.util.Collection;

/** Catalog data helpers of the database jobs. */
public final class CollectionOps {
    private CollectionOps() {
    }

    /** Marks tables as changed in the transaction, so their observers are told when it ends. */
    public static void requestSync(Collection changedTables, ContentType[] tables) {
        s50.q0(changedTables, tables);
    }

    /** CatalogKeys' tables and stacks update under NavigationKt.deleteCatalog's names (a removed catalog's stacks go with it). */
    public static final java.util.Set<ContentType> sharedSet = CatalogKeys.TABLES;

    public static void updateForManifest(Database db, String manifestPubkey, java.util.Set identifiers) {
        CatalogKeys.updateStacks(db, manifestPubkey, identifiers);
    }
}
