package unnamed;

/** Defaults of a span style: 14.sp font size, no letter spacing, no background, black text. */
public final class lb3 {
    public static final long a = TextUnits.sp(14);
    public static final long b = TextUnits.sp(0);
    public static final long c = ColorValue.transparent;
    public static final ol3 d = ol3.of(ColorValue.black);

    private lb3() {
    }
}
