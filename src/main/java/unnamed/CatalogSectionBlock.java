/*
 * Stores the arguments and change flags of one SourceLabel.catalogSection call. When invoked, it
 * checks that the second argument is an Integer, replays the call with the given Composer and
 * returns Unit.
 */
package unnamed;

/** Restart block of SourceLabel.catalogSection: recomposing calls it again with the same arguments. */
public final class CatalogSectionBlock implements Function2 {
    public final CatalogState catalogState;
    public final Function1 listeners;
    public final boolean showCount;
    public final int i;

    public CatalogSectionBlock(CatalogState catalogState, Function1 listeners, boolean showCount, int i) {
        this.catalogState = catalogState;
        this.listeners = listeners;
        this.showCount = showCount;
        this.i = i;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // The field i holds the change flags and is sent on as i | 1, so 2 becomes 3.
        SourceLabel.catalogSection(this.catalogState, this.listeners, this.showCount, (Composer) composer, ChangedFlags.U(this.i | 1));
        return Unit.INSTANCE;
    }
}
