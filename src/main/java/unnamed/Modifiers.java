/*
 * Static forwarders: background goes to BackgroundKt, and materialize to RememberHelper, the same
 * target ModifierMaterializer uses.
 */
package unnamed;

/** Modifier helpers under this name (background: see BackgroundKt). */
public final class Modifiers {
    private Modifiers() {
    }

    public static Modifier background(Modifier modifier, long color, OutlineShape shape) {
        return BackgroundKt.background(modifier, color, shape);
    }

    /**
     * Composer comes first and modifier second, as in RememberHelper.materialize.
     */
    public static Modifier materialize(Composer composer, Modifier modifier) {
        return RememberHelper.materialize(composer, modifier);
    }
}
