package unnamed;

/** Gives a lazy grid item's constraints (packed) from the slot it starts at and its span. */
public interface vo1 {
    long a(int startSlot, int span);
}
