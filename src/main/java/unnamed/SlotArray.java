package unnamed;

/** A growable list of slots, starting with the given capacity. */
public final class SlotArray {
    public Object[] slots;
    public int size;

    public SlotArray(int capacity) {
        this.slots = new Object[capacity];
    }
}
