/*
 * Passes fillMaxWidth and heightIn on to SizeKt unchanged, so heightIn's mask bits still turn the
 * minimum or maximum into NaN.
 */
package unnamed;

/** Size modifiers under this name (see SizeKt). */
public final class Sizing {
    private Sizing() {
    }

    public static Modifier fillMaxWidth(Modifier modifier, float fraction) {
        return SizeKt.fillMaxWidth(modifier, fraction);
    }

    public static Modifier heightIn(Modifier modifier, float min, float max, int mask) {
        return SizeKt.heightIn(modifier, min, max, mask);
    }
}
