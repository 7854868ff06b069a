package unnamed;

/** A slot with a fixed index; ReservedSlot is one. */
public abstract class SlotBase {
    public final int index;

    public SlotBase(int index) {
        this.index = index;
    }
}
