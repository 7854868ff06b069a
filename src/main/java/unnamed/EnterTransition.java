/*
 * Wraps TransitionData so that enter transitions compare, hash and combine by their data alone.
 */
package unnamed;

/** How content enters (fade, slide...); a (plus) combines two, this one's parts first. */
public final class EnterTransition implements SelectionAnchorState {
    /**
     * NONE carries a TransitionData whose five parts are all null.
     */
    public static final EnterTransition NONE = new EnterTransition(new TransitionData(null, null, null, null, null, 127));
    public final TransitionData data;

    public EnterTransition(TransitionData data) {
        this.data = data;
    }

    public EnterTransition a(EnterTransition other) {
        return new EnterTransition(data.plus(other.data));
    }

    /**
     * Equality and hashCode both defer to data, so equal transitions get equal hash codes.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof EnterTransition && ((EnterTransition) other).data.equals(data);
    }

    @Override
    public int hashCode() {
        return data.hashCode();
    }
}
