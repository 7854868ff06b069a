package unnamed;

/** Defaults of a paragraph style: unspecified line height. */
public final class bi2 {
    public static final long a = TextUnits.UNSPECIFIED;
    /** Read by generated code to load the defaults; carries no value. */
    public static final int b = 0;

    private bi2() {
    }
}
