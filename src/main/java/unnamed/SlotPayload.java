package unnamed;

/** The payload a TimedSlot carries. */
public interface SlotPayload {
}
