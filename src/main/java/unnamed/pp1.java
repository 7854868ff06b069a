package unnamed;

/**
 * The beyond-bounds modifier of a lazy list (ComposeUtils2.createWrapper): the list's beyond-bounds
 * state (target), the intervals of items kept laid out past the visible ones (info) and the
 * list's orientation. It lays out no items past the visible ones (no layout pass); equal for equal inputs.
 */
public final class pp1 implements Modifier {
    public final tp1 target;
    public final hw info;
    public final Orientation orientation;

    public pp1(tp1 target, hw info, Orientation orientation) {
        this.target = target;
        this.info = info;
        this.orientation = orientation;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof pp1 && ((pp1) other).target == target && ((pp1) other).info == info
                && ((pp1) other).orientation == orientation;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(target, info, orientation);
    }
}
