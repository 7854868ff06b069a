/*
 * Holds the arguments of one SavedHeader call so that call can run again with the same arguments
 * when its scope restarts.
 */
package unnamed;

/** Restart block that calls SavedHeader again with the arguments of the first call. */
public final class px2 implements Function2 {
    public final SavedListState state;
    public final Function0 onBack;
    public final Modifier modifier;
    public final boolean z;
    public final boolean z1;
    public final int changed;

    public px2(SavedListState state, Function0 onBack, Modifier modifier, boolean z, boolean z1, int changed) {
        this.state = state;
        this.onBack = onBack;
        this.modifier = modifier;
        this.z = z;
        this.z1 = z1;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The stored flags are passed on with their lowest bit set, together with the composer
        // given to this rerun.
        ComposeUtils2.SavedHeader(state, onBack, modifier, z, z1, (Composer) composer, ChangedFlags.U(changed | 1));
        return Unit.INSTANCE;
    }
}
