/*
 * Hands Modifier.semantics on to SemanticsModifiers.semantics, passing the modifier, merge flag
 * and property block through unchanged.
 */
package unnamed;

/** Modifier.semantics under this name (see SemanticsModifiers). */
public final class Semantics {
    private Semantics() {
    }

    public static Modifier semantics(Modifier modifier, boolean mergeDescendants, Function1 properties) {
        return SemanticsModifiers.semantics(modifier, mergeDescendants, properties);
    }
}
