/*
 * Wraps a TransitionData as an exit transition with value equality. The method a merges two
 * transitions through TransitionData.plus, and NONE is the empty transition.
 */
package unnamed;

/** How content exits (fade, slide...); a (plus) combines two, this one's parts first. */
public final class ExitTransition extends TransitionInfo implements SelectionDirection {
    public static final ExitTransition NONE = new ExitTransition(new TransitionData(null, null, null, null, null, 127));
    public final TransitionData data;

    public ExitTransition(TransitionData data) {
        super(data);
        this.data = data;
    }

    public ExitTransition a(ExitTransition other) {
        return new ExitTransition(data.plus(other.data));
    }

    /**
     * Equality and hash both depend on data alone, so instances built from equal data are
     * interchangeable as map keys.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof ExitTransition && ((ExitTransition) other).data.equals(data);
    }

    @Override
    public int hashCode() {
        return data.hashCode();
    }
}
