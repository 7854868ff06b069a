package unnamed;

/** The drag orientations under the name some gesture code uses (see Orientation). */
public final class Axis {
    public static final Orientation Horizontal = Orientation.Horizontal, Vertical = Orientation.Vertical;

    private Axis() {
    }
}
