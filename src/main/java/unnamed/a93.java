package unnamed;

/**
 * A slot table at rest: i groups in groups, five ints each in SlotEditor's layout (key, flags,
 * distance back to the parent, size, data anchor), every data anchor a slot index; the groups'
 * slots in slots, slotCount of them, in the same order. e() opens a reader (z83); readers counts
 * the readers not yet released.
 */
public final class a93 {
    public final int[] groups;
    public final int i;
    public final Object[] slots;
    public final int slotCount;
    public int readers;

    public a93(int[] groups, int groupCount, Object[] slots, int slotCount) {
        this.groups = groups;
        this.i = groupCount;
        this.slots = slots;
        this.slotCount = slotCount;
    }

    /** Opens a reader over the table; the caller releases it with its c(). */
    public z83 e() {
        readers++;
        return new z83(this);
    }
}
