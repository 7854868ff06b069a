package unnamed;

import java.util.List;

/**
 * Restart lambdas of composables over a list, chosen by kind: 0 and 1 recompose the facts
 * section, 5 and 6 the epoch pills, each with the caller's changed flags plus the force bit. As a
 * profiles query's mapper (over the store's transaction), 3 reads the stored profiles of the list's
 * keys, a map by public key; as the package screen's comments query's, 2 reads the newest 50 stored
 * comments whose root is the list's first app address.
 */
public final class ListMapper implements Function2 {
    public final List list;
    public final int changed;
    public final int kind;

    public ListMapper(List list, int changed, int kind) {
        this.list = list;
        this.changed = changed;
        this.kind = kind;
    }

    public ListMapper(int kind, List list) {
        this(list, 0, kind);
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        switch (kind) {
            case 0:
            case 1:
                AppDetailSectionsKt.factsSection(list, (Composer) composer, ChangedFlags.U(changed | 1));
                return Unit.INSTANCE;
            case 5:
            case 6:
                CatalogUi.EpochPills(list, (Composer) composer, ChangedFlags.U(changed | 1));
                return Unit.INSTANCE;
            case 2:
                return new QueryLambda(50, list.get(0).toString(), 1).invoke(((Database) composer).connection);
            case 3:
                try {
                    return ProfileQueries.readProfiles(((Database) composer).connection, new java.util.LinkedHashSet<String>(list));
                } catch (org.json.JSONException e) {
                    throw new IllegalStateException(e);
                }
            default:
                throw new IllegalStateException("ListMapper kind " + kind);
        }
    }
}
