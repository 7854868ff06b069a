package unnamed;

/** The content scale of a screenshot thumbnail (ScaleModes.FIT under its short name). */
public final class uc0 {
    public static final ContentScaling a = ScaleModes.FIT;

    private uc0() {
    }
}
