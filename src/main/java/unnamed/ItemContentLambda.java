package unnamed;

/**
 * Content of one lazy list item (kind 2): finds the interval that holds index and runs its content
 * with the provider's item scope and the index within that interval.
 */
public final class ItemContentLambda implements Function2 {
    public final int index;
    public final int kind;
    public final LazyItemProvider provider;

    public ItemContentLambda(int index, int kind, LazyItemProvider provider) {
        this.index = index;
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        if (kind != 2) {
            throw new IllegalStateException("ItemContentLambda kind " + kind);
        }
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            IntervalEntry entry = provider.items.intervals().entryAt(index);
            ((ListInterval) entry.value).content.invoke(provider.locals, index - entry.startIndex, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
