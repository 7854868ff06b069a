package unnamed;

import java.util.BitSet;

/**
 * A set of ASCII characters kept as bits. builder() starts an empty set that addRange fills;
 * new AsciiCharSet(builder) takes a copy, so later changes to the builder do not show.
 */
public final class AsciiCharSet {
    public final BitSet bits;

    public AsciiCharSet(AsciiCharSet builder) {
        this(builder.bits);
    }

    private AsciiCharSet(BitSet bits) {
        this.bits = (BitSet) bits.clone();
    }

    public static AsciiCharSet builder() {
        return new AsciiCharSet(new BitSet(128));
    }

    /** Adds from to to, both included. */
    public void addRange(char from, char to) {
        bits.set(from, to + 1);
    }

    public AsciiCharSet copy() {
        return new AsciiCharSet(bits);
    }

    public boolean matches(char c) {
        return bits.get(c);
    }
}
