package unnamed;

/**
 * Reads a slot table (a93): b its groups, c their count, e its slot count. A group whose flags
 * (field 1) have NODE set emitted a node, kept in its first slot. c() releases the reader.
 */
public final class z83 {
    public static final int NODE = 1 << 30;
    public final a93 a;
    public final int[] b;
    public final int c;
    public final Object[] d;
    public final int e;

    public z83(a93 table) {
        a = table;
        b = table.groups;
        c = table.i;
        d = table.slots;
        e = table.slotCount;
    }

    /** Whether the group at index emitted a node. */
    public boolean l(int group) {
        return (b[group * 5 + 1] & NODE) != 0;
    }

    /** The node of the group at index, null for a group without one. */
    public Object n(int group) {
        return l(group) ? d[c93.b(b, group)] : null;
    }

    /** The slot at index slot of the group's slots. */
    public Object h(int group, int slot) {
        return d[c93.b(b, group) + slot];
    }

    /** Releases the reader. */
    public void c() {
        a.readers--;
    }
}
