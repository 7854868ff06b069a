package unnamed;

/** The shared arrangements; the lower-case and other names are the same instances. */
public final class Arrangements {
    private Arrangements() {
    }

    /** Packed at the top. */
    public static final Arranger Top = Arrangement.Top;
    /** Packed at the start: the left in Ltr, the right in Rtl. */
    public static final SpacedAlignedArrangement Start = Arrangement.Start;
    /** Packed at the end: the right in Ltr, the left in Rtl. */
    public static final SpacedAlignedArrangement End = new SpacedAlignedArrangement(0.0f, true,
            (size, direction) -> direction == LayoutDirection.Ltr ? size : 0);
    /** Centered, in either axis. */
    public static final SpacedAlignedArrangement Center = new SpacedAlignedArrangement(0.0f, true,
            (size, direction) -> Math.round(size / 2.0f));

    public static final Arranger top = Top, TOP = Top, Default = Top, columnArrangement = Top;
    public static final SpacedAlignedArrangement start = Start, rowArrangement = Start, center = Center;
}
