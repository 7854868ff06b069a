package unnamed;

import java.util.Map;

/** Static helpers merged into one class: the visibility threshold of each converter. */
public final class tw3 {
    public static final Map a = Map.of(Converters.floatConverter, 0.01f, Converters.intConverter, 1.0f);

    private tw3() {
    }
}
