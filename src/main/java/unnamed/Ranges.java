package unnamed;

/** Static helpers merged into one class: animation converters. */
public final class Ranges {
    public static final TwoWayConverter FLOAT_CONVERTER = Converters.floatConverter;
    public static final TwoWayConverter floatConverter = Converters.floatConverter;

    private Ranges() {
    }
}
