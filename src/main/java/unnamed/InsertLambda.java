package unnamed;

import java.util.List;

/**
 * Transaction blocks of a bundle fetch, run on the catalog store (kind 5, the only one used): the
 * catalog is upserted with its servers as endpoints and the tags as hints (not private), and the
 * catalog row (a BundleRecord) goes into recordRef before the bundle is accepted. The body is
 * MultiTaskLambda kind 5's (upsert, append to the catalog order, read the row back).
 */
public final class InsertLambda implements Function1 {
    public final String catalog;
    public final List servers;
    public final List tags;
    public final ObjectRef recordRef;
    public final int kind;

    public InsertLambda(String catalog, List servers, List tags, ObjectRef recordRef, int kind) {
        this.catalog = catalog;
        this.servers = servers;
        this.tags = tags;
        this.recordRef = recordRef;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object database) {
        return new MultiTaskLambda(catalog, servers, tags, recordRef, kind).invoke(database);
    }
}
