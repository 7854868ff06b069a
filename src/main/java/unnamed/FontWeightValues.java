package unnamed;

/** Font weights under the names the markdown styles use. */
public final class FontWeightValues {
    public static final FontWeight STRONG = FontWeight.o;

    private FontWeightValues() {
    }
}
