package unnamed;

/** A pool of slots that share one counter (see SlotCounter). */
public final class Slots {
    public final SlotCounter counter = new SlotCounter();
}
