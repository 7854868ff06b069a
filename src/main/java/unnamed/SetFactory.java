package unnamed;

import java.util.Arrays;
import java.util.Set;

/** Set builders under the names that callers use; they delegate to ListUtils and SetUtils2. */
public final class SetFactory {
    private SetFactory() {
    }

    public static Set setOf(Object[] elements) {
        return ListUtils.toSet(Arrays.asList(elements));
    }

    public static Set singleton(Object element) {
        return SetUtils2.setOf(element);
    }
}
