/*
 * Wraps a font style number, kept in both value and a; equality and hash use the number alone.
 */
package unnamed;

/** A font style: 0 Normal, 1 Italic. */
public final class FontStyleValue {
    public final int value;
    public final int a;

    public FontStyleValue(int value) {
        this.value = value;
        this.a = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FontStyleValue && ((FontStyleValue) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        // Any other number, such as 2, prints as Invalid, since the constructor accepts it.
        return value == 0 ? "Normal" : value == 1 ? "Italic" : "Invalid";
    }
}
