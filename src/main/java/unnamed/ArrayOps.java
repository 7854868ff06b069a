package unnamed;

import java.util.Arrays;

/** Kotlin array text (see CollectionUtils.joinToString). */
public final class ArrayOps {
    private ArrayOps() {
    }

    /** With every default (63) the elements are joined by ", ". */
    public static String joinToString(int defaults, Object[] array) {
        return CollectionUtils.joinToString(Arrays.asList(array), null, null, null, null, defaults);
    }
}
