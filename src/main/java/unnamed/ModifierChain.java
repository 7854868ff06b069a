/*
 * Static form of first.then(second); an empty second gives back first itself.
 */
package unnamed;

/** Modifier.then under this name. */
public final class ModifierChain {
    private ModifierChain() {
    }

    public static Modifier then(Modifier first, Modifier second) {
        return first.then(second);
    }
}
