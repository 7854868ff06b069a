package unnamed;

/**
 * Syncs one profile (kind 0) or stack (kind 1) event of a catalog (CatalogSync mode 0): the event is
 * stored as the client stores a received event (EntryWriter.save), with the task's context in the
 * place of the client's publisher (l04: platform, identity, trusted keys; here the sync's profile,
 * no identity and an empty follow list).
 */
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
        l04 publisher = new l04();
        publisher.b = context.profile;
        publisher.c = context.second;
        publisher.d = context.follows;
        EntryWriter.save(sink.database, entry, publisher);
        return Unit.INSTANCE;
    }
}
