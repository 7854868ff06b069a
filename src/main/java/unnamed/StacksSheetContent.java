package unnamed;

/**
 * Content of the add-to-stack sheet of an app page, shown in AppDetailsUi.actionSurface: the first
 * commit's add-to-stack content (AddToStackContent kind 1: title, the user's stacks panel, done).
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
        UserStacksState state = stacksState instanceof UserStacksState ? (UserStacksState) stacksState : new UserStacksState(stacksState);
        return new AddToStackContent(release, state, onSelectStack, onCreateStack, onDismiss).invoke(composer, changed);
    }
}
