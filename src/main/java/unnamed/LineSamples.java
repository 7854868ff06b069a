package unnamed;

/** Texts of one and two lines, measured to learn a style's first-line and extra-line heights. */
public final class LineSamples {
    public static final String ONE_LINE = "H";
    public static final String TWO_LINES = "H\nH";

    private LineSamples() {
    }
}
