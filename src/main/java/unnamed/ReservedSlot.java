/*
 * Shared SlotBase singleton built with the value 3.
 */
package unnamed;

public final class ReservedSlot extends SlotBase {
    public static final ReservedSlot INSTANCE = new ReservedSlot(3);

    public ReservedSlot(int i) {
        super(i);
    }
}
