/*
 * Appends a BackgroundElement of color and shape to modifier with then.
 */
package unnamed;

/** Background modifiers. */
public final class BackgroundKt {
    private BackgroundKt() {
    }

    public static Modifier background(Modifier modifier, long color, OutlineShape shape) {
        return modifier.then(new BackgroundElement(color, shape));
    }
}
