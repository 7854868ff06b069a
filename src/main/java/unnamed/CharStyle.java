/*
 * Wraps a FontSynthesis bit set and tests its weight and style bits.
 */
package unnamed;

/** Font synthesis flags (FontSynthesis): bit 0 weight, bit 1 style; 65535 is the unset value. */
public final class CharStyle {
    public final int value;
    public final int a;

    public CharStyle(int value) {
        this.value = value;
        this.a = value;
    }

    /**
     * The unset value 65535 has both low bits set, so it reports weight and style synthesis alike.
     */
    public boolean synthesizesWeight() {
        return (value & 1) != 0;
    }

    public boolean synthesizesStyle() {
        return (value & 2) != 0;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CharStyle && ((CharStyle) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        // Only four exact values get names; for example, 3 has both bits set but prints Invalid.
        return value == 0 ? "None" : value == 1 ? "Weight" : value == 2 ? "Style" : value == 65535 ? "All" : "Invalid";
    }
}
