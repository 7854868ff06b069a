/*
 * Keeps the arguments of one AppDetailsUi.stacksSheet call so that its restart scope can call it
 * again with the same values.
 */
package unnamed;

/** Restart block that calls stacksSheet again with the arguments of the first call. */
public final class StacksSheetRestart implements Function2 {
    public final AppRelease release;
    public final PostState stacksState;
    public final Function1 onSelectStack;
    public final Function1 onCreateStack;
    public final Function0 onDismiss;
    /**
     * The first call's flag bits, reused as the starting point on every restart.
     */
    public final int changed;
    public final int kind;

    public StacksSheetRestart(AppRelease release, PostState stacksState, Function1 onSelectStack, Function1 onCreateStack, Function0 onDismiss, int changed, int kind) {
        this.release = release;
        this.stacksState = stacksState;
        this.onSelectStack = onSelectStack;
        this.onCreateStack = onCreateStack;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The saved flags get bit 1 before ChangedFlags.U; release, stacksState and the three
        // callbacks pass through as first given, so the sheet is drawn again from the same state
        // object.
        AppDetailsUi.stacksSheet(release, stacksState, onSelectStack, onCreateStack, onDismiss, (Composer) composer, ChangedFlags.U(changed | 1));
        return Unit.INSTANCE;
    }
}
