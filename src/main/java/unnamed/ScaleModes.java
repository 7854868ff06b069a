package unnamed;

/** The content scales under the names the screenshot views use. */
public final class ScaleModes {
    public static final ContentScaling FIT = ContentScaling.Fit;

    private ScaleModes() {
    }
}
