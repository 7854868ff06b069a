package unnamed;

/**
 * The profile page's stacks item: the profile's stacks (from its state, ProfileUiState) and the
 * viewer's own (stacksInfo, hasOwnStacks), a stack opened through openStack, more through
 * showAll. Its content waits for the stack cards to be in the build.
 */
public final class StacksContent implements TriFunction {
    public final Object state;
    public final StacksInfo stacksInfo;
    public final Function1 openStack;
    public final Function0 showAll;
    public final boolean hasOwnStacks;

    public StacksContent(Object state, StacksInfo stacksInfo, Function1 openStack, Function0 showAll, boolean hasOwnStacks) {
        this.state = state;
        this.stacksInfo = stacksInfo;
        this.openStack = openStack;
        this.showAll = showAll;
        this.hasOwnStacks = hasOwnStacks;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        throw new IllegalStateException("StacksContent waits for the stack cards");
    }
}
