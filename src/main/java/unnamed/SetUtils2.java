package unnamed;

import java.util.Collections;
import java.util.Set;

/**
 * Helpers of the standard library that make sets; SetUtils extends it.
 */
public abstract class SetUtils2 {
    /** A read-only set holding element alone; k is its other name. */
    public static Set setOf(Object element) {
        return Collections.singleton(element);
    }

    public static Set k(Object element) {
        return setOf(element);
    }

    /** Makes the builder read-only; an empty one gives the shared SetBuilder.EMPTY. */
    public static SetBuilder build(SetBuilder builder) {
        return builder.build();
    }

    public static Set toSet(SetBuilder builder) {
        return build(builder);
    }
}
