package unnamed;

/**
 * The text context menu shown as a dropdown (its provider, TransitionLocals.LOCAL_DERIVED): the
 * source of the coordinates of the area it opens in.
 */
public final class DerivedHolder {
    public final Function0 coordinates;

    public DerivedHolder(Function0 coordinates) {
        this.coordinates = coordinates;
    }
}
