package unnamed;

/** One slot of a Slots pool: its index is what the pool's counter names in bits 27 to 30. */
public final class Slot {
    public int index;
}
