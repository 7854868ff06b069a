package unnamed;

/** Syncs one profile (kind 0) or stack (kind 1) event of a catalog (CatalogSync mode 0; nothing builds CatalogSync). */
public final class ProfileAction implements Function0 {
    public final ListingSink sink;
    public final Entry entry;
    public final CatalogContext context;
    public final int kind;

    public ProfileAction(ListingSink sink, Entry entry, CatalogContext context, int kind) {
        this.sink = sink;
        this.entry = entry;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        throw new IllegalStateException("ProfileAction waits for its body");
    }
}
