/*
 * Boxes an alignment code, compares and hashes by that code alone, and prints its name.
 */
package unnamed;

/** A text alignment (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End; 0 unset), boxed. */
public final class TextAlign {
    private static final String[] NAMES = {"Unspecified", "Left", "Right", "Center", "Justify", "Start", "End"};

    public final int value;

    public TextAlign(int value) {
        this.value = value;
    }

    public static String describe(int value) {
        // A code outside 0..6, for example -1 or 7, prints as "Invalid" instead of failing with an
        // index error.
        return value >= 0 && value < NAMES.length ? NAMES[value] : "Invalid";
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextAlign && ((TextAlign) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        return describe(value);
    }
}
