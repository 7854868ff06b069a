package unnamed;

import java.util.List;

/**
 * Transaction blocks of a bundle fetch, run on the catalog store (kind 5, the only one used): the
 * catalog is upserted with its servers as endpoints and the tags as hints (not private), and the
 * record of its row id goes into recordRef before the bundle is accepted. The body waits for the
 * catalog upsert (NavigationKt.upsertCatalog) to come into the build.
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
        throw new IllegalStateException("InsertLambda kind " + kind + " has no body");
    }
}
