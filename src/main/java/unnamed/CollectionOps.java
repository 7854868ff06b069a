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
}
