/*
 * Reruns a listing badge composable with the arguments it captured: the constructor boxes them
 * into args, and invoke unpacks them and picks the composable by kind.
 */
package unnamed;

/** Restart block of the listing badges: UnverifiedBadge (kind 0), VerifiedBadge (kind 1), InfoAboutListing (kind 2). */
public final class uq implements Function2 {
    public final Object[] args;
    public final int kind;

    public uq(Function0 onClick, Modifier modifier, float size, int changed, int kind) {
        // invoke reads these by position, so this order (onClick, modifier, boxed size, changed)
        // must stay.
        this.args = new Object[] {onClick, modifier, size, changed};
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        Object[] a = args;
        switch (kind) {
            case 0:
                ComposeUtils2.UnverifiedBadge((Function0) a[0], (Modifier) a[1], (Float) a[2], (Composer) composer, ChangedFlags.U((Integer) a[3] | 1));
                break;
            case 1:
                ComposeUtils2.VerifiedBadge((Function0) a[0], (Modifier) a[1], (Float) a[2], (Composer) composer, ChangedFlags.U((Integer) a[3] | 1));
                break;
            // Any kind other than 0 or 1 lands here and draws InfoAboutListing.
            default:
                ComposeUtils2.InfoAboutListing((Function0) a[0], (Modifier) a[1], (Float) a[2], (Composer) composer, ChangedFlags.U((Integer) a[3] | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
