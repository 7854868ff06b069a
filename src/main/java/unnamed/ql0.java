package unnamed;

/**
 * The prefetch handle provider held by a lazy layout's prefetch state (sq1.c), made by an effect of
 * the layout (MultiTaskLambda kind 7) from the item content factory, the subcompose state and the
 * prefetch executor: a is whether it is active; CleanupTask kind 9 clears it before dropping it.
 */
public final class ql0 {
    public boolean a = true;
    public final ConfigSource itemContentFactory;
    public final SubcomposeStateHolder subcomposeState;
    public final Listener executor;

    public ql0(ConfigSource itemContentFactory, SubcomposeStateHolder subcomposeState, Listener executor) {
        this.itemContentFactory = itemContentFactory;
        this.subcomposeState = subcomposeState;
        this.executor = executor;
    }
}
