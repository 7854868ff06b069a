/*
 * Stores the arguments of one call to VerifiedBadge or ToggleRow and replays that call when
 * invoked with a composer. The constructor that was used sets kind. In invoke, kind decides how
 * the eight stored values are cast back to the callee's parameter types. The second invoke
 * argument is never read.
 */
package unnamed;

/** Restart block of VerifiedBadge (kind 0) and ToggleRow (kind 1). */
public final class StatusRowBlock implements Function2 {
    public final Object[] args;
    public final int kind;

    public StatusRowBlock(String text, boolean verified, Modifier modifier, String title, boolean verifiedFlag, Function2 trailing, int changed, int defaults) {
        // The order follows VerifiedBadge's parameters. invoke reads by fixed index, so reordering
        // this array breaks its casts.
        this.args = new Object[] {text, verified, modifier, title, verifiedFlag, trailing, changed, defaults};
        this.kind = 0;
    }

    public StatusRowBlock(String title, boolean checked, Function1 onCheckedChange, Modifier modifier, String subtitle, boolean enabled, int changed, int defaults) {
        this.args = new Object[] {title, checked, onCheckedChange, modifier, subtitle, enabled, changed, defaults};
        this.kind = 1;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        Object[] a = args;
        switch (kind) {
            case 0:
                // The stored changed value is passed on with its lowest bit set. defaults goes
                // through unchanged.
                AppComponentsKt.VerifiedBadge((String) a[0], (Boolean) a[1], (Modifier) a[2], (String) a[3], (Boolean) a[4], (Function2) a[5], (Composer) composer, ChangedFlags.U((Integer) a[6] | 1), (Integer) a[7]);
                break;
            default:
                AppComponentsKt.ToggleRow((String) a[0], (Boolean) a[1], (Function1) a[2], (Modifier) a[3], (String) a[4], (Boolean) a[5], (Composer) composer, ChangedFlags.U((Integer) a[6] | 1), (Integer) a[7]);
                break;
        }
        return Unit.INSTANCE;
    }
}
