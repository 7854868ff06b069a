package unnamed;

/**
 * Kind 0: the block a focus search hands to the beyond-bounds layout, run each time that layout has
 * added items past the visible ones. When focus has moved meanwhile (the owner's active target is no
 * longer the one the search began from), the search stops as found. The search among the added
 * children (ComposeUtils.searchChildrenInOrder of node, focusedChild, direction and onFound) waits
 * with ComposeUtils in pending; until then a pass finds nothing (null: lay out more).
 */
public final class SearchBeyondLambda implements Function1 {
    public final FocusNode activeTarget;
    public final FocusNode node;
    public final FocusNode focusedChild;
    public final int direction;
    public final Function1 onFound;
    public final int kind;

    public SearchBeyondLambda(FocusNode activeTarget, FocusNode node, FocusNode focusedChild, int direction, Function1 onFound, int kind) {
        this.activeTarget = activeTarget;
        this.node = node;
        this.focusedChild = focusedChild;
        this.direction = direction;
        this.onFound = onFound;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        FocusNode current = ((AndroidComposeView) NodeKit.requireOwner(node)).getFocusOwner().activeTarget();
        if (current != activeTarget) {
            return Boolean.TRUE;
        }
        return null;
    }
}
