/*
 * Reruns one of two SectionHeader composables with the arguments captured at the first call. The
 * constructor packs them into args and sets kind, and invoke, given a composer, unpacks args by
 * position and dispatches on kind.
 */
package unnamed;

/** Restart block of the two SectionHeader composables: with a count and an action (kind -1), or with an icon (kind 0). */
public final class SectionHeaderBlock implements Function2 {
    public final Object[] args;
    public final int kind;

    public SectionHeaderBlock(String title, Modifier modifier, Integer count, String actionLabel, Function0 onAction, String actionTag, TriFunction trailing, int changed, int defaults) {
        this.args = new Object[] {title, modifier, count, actionLabel, onAction, actionTag, trailing, changed, defaults};
        this.kind = -1;
    }

    public SectionHeaderBlock(String text, Modifier modifier, ComposableLambdaImpl icon, int changed, int kind) {
        this.args = new Object[] {text, modifier, icon, changed};
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        Object[] a = args;
        // Kind -1 comes from the nine-argument constructor, so slots 7 and 8 hold changed and
        // defaults; every other kind reads the four-slot layout, with changed in slot 3.
        switch (kind) {
            case -1:
                // The changed mask gets its lowest bit set by the OR with 1 before ChangedFlags.U;
                // the defaults mask passes unchanged.
                AppComponentsKt.SectionHeader((String) a[0], (Modifier) a[1], (Integer) a[2], (String) a[3], (Function0) a[4], (String) a[5], (TriFunction) a[6], (Composer) composer, ChangedFlags.U((Integer) a[7] | 1), (Integer) a[8]);
                break;
            default:
                ComposeUtils.SectionHeader((String) a[0], (Modifier) a[1], (ComposableLambdaImpl) a[2], (Composer) composer, ChangedFlags.U((Integer) a[3] | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
