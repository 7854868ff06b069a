/*
 * Forwards pack to RangePacker.pack, passing both ints in the same order.
 */
package unnamed;

/** Another name of RangePacker.pack. */
public final class TuplesKt {
    private TuplesKt() {
    }

    public static long pack(int first, int second) {
        return RangePacker.pack(first, second);
    }
}
