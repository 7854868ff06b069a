/*
 * Hands the single element to SetUtils2.setOf and returns the set it builds.
 */
package unnamed;

import java.util.Set;

/** Another name of SetUtils2.setOf. */
public final class SingletonSetFactory {
    private SingletonSetFactory() {
    }

    public static Set setOf(Object element) {
        return SetUtils2.setOf(element);
    }
}
