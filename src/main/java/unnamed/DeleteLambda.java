package unnamed;

/**
 * Transaction blocks of a bundle fetch, run on the catalog store (kind 2, the only one used): the
 * catalog row inserted for a bundle that was then not accepted is deleted again, and removed is
 * set when a row went away (NavigationKt.deleteCatalog through Database.removeCatalog).
 */
public final class DeleteLambda implements Function1 {
    public final ZipFlags removed;
    public final long id;
    public final int kind;

    public DeleteLambda(ZipFlags removed, long id, int kind) {
        this.removed = removed;
        this.id = id;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object database) {
        removed.value = StorePendingNamesKt.removeCatalog((Database) database, id);
        return Unit.INSTANCE;
    }
}
