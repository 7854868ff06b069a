/*
 * Static short names for TextUnits: a type array and the unspecified sentinel, plus equality, type
 * and value reads of a packed text unit long, each forwarding unchanged.
 */
package unnamed;

/** Short names of TextUnits' helpers in generated code. */
public final class wm3 {
    public static final TextUnitType[] b = TextUnits.TYPES;
    public static final long c = TextUnits.UNSPECIFIED;

    private wm3() {
    }

    public static boolean a(long a, long b) {
        return TextUnits.equal(a, b);
    }

    public static long b(long unit) {
        return TextUnits.type(unit);
    }

    public static float c(long unit) {
        return TextUnits.getValue(unit);
    }
}
