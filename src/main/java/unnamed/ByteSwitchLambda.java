package unnamed;

/**
 * Lambdas that R8 merged, by kind: 0 gives the lazy list key of an activity entry (its event id);
 * 25 saves a scoped state registry (ComposeUtils.ProvideStateRegistry's saver) as its saved map.
 */
public final class ByteSwitchLambda implements Function1, Function2 {
    public final int kind;

    public ByteSwitchLambda(int kind, byte unused) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object entry) {
        if (kind != 0) {
            throw new IllegalStateException("ByteSwitchLambda kind " + kind + " takes two arguments");
        }
        // The home feed's comments, zaps, stacks and releases; the profile page's activities.
        return entry instanceof ActivityEntry ? ((ActivityEntry) entry).id
                : entry instanceof ReleaseItem ? ((ReleaseItem) entry).key : ((ActivityInfo) entry).id;
    }

    @Override
    public Object invoke(Object registry, Object value) {
        if (kind != 25) {
            throw new IllegalStateException("ByteSwitchLambda kind " + kind + " takes one argument");
        }
        return ((ScopedRegistry) value).performSave();
    }
}
