package unnamed;

/**
 * The beyond-bounds state of a lazy list (UtilityHelpers' BeyondBoundsState): the list state
 * whose items a beyond-bounds layout (pp1) lays out past the visible ones.
 */
public final class tp1 {
    public final ListState state;

    public tp1(ListState state) {
        this.state = state;
    }
}
