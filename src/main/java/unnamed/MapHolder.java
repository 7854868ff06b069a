package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The visibility thresholds of the animated value types, by their converter: a spring of that
 * type settles once it is closer to its target than this: a hundredth for floats, one pixel
 * for ints and sizes.
 */
public final class MapHolder {
    public static final Map a;

    static {
        HashMap<TwoWayConverter, Float> thresholds = new HashMap<>();
        thresholds.put(Converters.floatConverter, 0.01f);
        thresholds.put(Converters.intConverter, 1.0f);
        thresholds.put(Converters.intSizeConverter, 1.0f);
        a = thresholds;
    }

    private MapHolder() {
    }
}
