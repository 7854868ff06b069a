package unnamed;

import java.util.List;

/**
 * The catalog entries as stored at a time (seconds), written back to the catalog store: the client's start job
 * (MultiStepSuspendBlock kind 6) runs it in a transaction, which cleans each catalog's expired proofs.
 */
public final class CatalogSnapshot implements Function1<Database, Object> {
    public final List entries;
    public final long updatedAt;

    public CatalogSnapshot(List entries, long updatedAt) {
        this.entries = entries;
        this.updatedAt = updatedAt;
    }

    @Override
    public Object invoke(Database database) {
        for (Object entry : entries) {
            CatalogMaintenance.expireProofs(database, ((CatalogInfo) entry).id, updatedAt);
        }
        return Unit.INSTANCE;
    }
}
