/*
 * Holds ten int slots plus a bitmask of written slots, where bit 1<<n marks slot n; setSlot
 * ignores indices outside 0 to 9.
 */
package unnamed;

public final class SlotFlags {
    public int valuesBitSet;
    public final int[] slots = new int[10];

    // slot 4 when it has been set, 65535 otherwise
    public final int getSlot4OrDefault() {
        return (valuesBitSet & 16) != 0 ? slots[4] : 65535;
    }

    public final void setSlot(int slot, int value) {
        if (slot < 0 || slot >= slots.length) {
            return;
        }
        valuesBitSet |= 1 << slot;
        slots[slot] = value;
    }
}
