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

    public static SetBuilder b(SetBuilder builder) {
        return build(builder);
    }

    public static Set toSet(SetBuilder builder) {
        return build(builder);
    }

    /**
     * The long value of a system property, or defaultValue when it is not set. A value that is not
     * a number, or lies outside min..max, fails with IllegalStateException.
     */
    public static long l(long defaultValue, long min, long max, String name) {
        String value = System.getProperty(name);
        if (value == null) {
            return defaultValue;
        }
        long parsed;
        try {
            parsed = Long.parseLong(value);
        } catch (NumberFormatException e) {
            throw new IllegalStateException("System property '" + name + "' has unrecognized value '" + value + "'");
        }
        if (parsed < min || parsed > max) {
            throw new IllegalStateException("System property '" + name + "' should be in range " + min + ".." + max + ", but is '" + parsed + "'");
        }
        return parsed;
    }

    /** Forgets that scope observes key (removeObservation); TaskRunner reads contains after it. */
    public static void addEntry(MultiValueMap map, Object key, ScopeUpdateScope scope) {
        map.removeScope(key, scope);
    }

    /** Takes scope from the scopes of every key (removeScope). */
    public static void removeEntry(MultiValueMap map, Object scope) {
        for (int i = 0; i < map.capacity; i++) {
            if (map.control(i) < 0x80L) {
                map.removeScope(map.keys[i], scope);
            }
        }
    }
}
