/*
 * Forwards fillWidth and height to SizeModifiers with the same arguments; fillWidth goes to
 * fillMaxWidth there.
 */
package unnamed;

/** Size modifiers under this name (see SizeModifiers). */
public final class SpacingTools {
    private SpacingTools() {
    }

    public static Modifier fillWidth(Modifier modifier, float fraction) {
        return SizeModifiers.fillMaxWidth(modifier, fraction);
    }

    public static Modifier height(Modifier modifier, float height) {
        return SizeModifiers.height(modifier, height);
    }
}
