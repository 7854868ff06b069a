package unnamed;

/** Short name: EMPTY_BOUNDS is the empty rect at the origin. */
public final class Geometry {
    private Geometry() {
    }

    public static final FloatRect EMPTY_BOUNDS = FloatRect.EMPTY;
}
