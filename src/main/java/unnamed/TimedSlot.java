/*
 * Immutable record pairing a slot index and its SlotPayload with a timestamp; it defines no equals
 * or hashCode of its own.
 */
package unnamed;

public final class TimedSlot {
    public final int index;
    public final SlotPayload payload;
    public final long timestamp;

    public TimedSlot(int index, SlotPayload payload, long timestamp) {
        this.index = index;
        this.payload = payload;
        this.timestamp = timestamp;
    }
}
