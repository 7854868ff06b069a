package unnamed;

/** Font weights under the names the app's labels use. */
public final class FontWeights {
    public static final FontWeight medium = FontWeight.Medium;
    public static final FontWeight labelWeight = FontWeight.Medium;

    private FontWeights() {
    }
}
