package unnamed;

/**
 * The profile page's stacks item (SettingsPage): the profile's stacks (from its state, ProfileUiState)
 * and the viewer's own (stacksInfo, hasOwnStacks), a stack opened through openStack, more through
 * showAll. It is ComposeSectionContent's profile stacks section (mode 2), which takes the same values.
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
        return new ComposeSectionContent((ProfileUiState) state, stacksInfo, openStack, showAll, hasOwnStacks).invoke(scope, composer, changed);
    }
}
