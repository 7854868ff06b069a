package unnamed;

/**
 * Content of the add-to-stack sheet of an app page, shown in AppDetailsUi.actionSurface. Its body
 * waits for AppDetailsUi (the user's stack list, userStacksPanel, checks the stacks that hold the
 * release's app) to come into the build.
 */
public final class StacksSheetContent implements TriFunction {
    public final AppRelease release;
    public final PostState stacksState;
    public final Function1 onSelectStack;
    public final Function1 onCreateStack;
    public final Function0 onDismiss;

    public StacksSheetContent(AppRelease release, PostState stacksState, Function1 onSelectStack, Function1 onCreateStack,
            Function0 onDismiss) {
        this.release = release;
        this.stacksState = stacksState;
        this.onSelectStack = onSelectStack;
        this.onCreateStack = onCreateStack;
        this.onDismiss = onDismiss;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        throw new IllegalStateException("StacksSheetContent has no body");
    }
}
