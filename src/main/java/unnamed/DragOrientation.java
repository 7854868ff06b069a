package unnamed;

/** The drag orientations under the name some gesture code uses (see Orientation). */
public final class DragOrientation {
    public static final Orientation Horizontal = Orientation.Horizontal, Vertical = Orientation.Vertical;

    private DragOrientation() {
    }
}
