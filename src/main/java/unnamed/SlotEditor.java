package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Writes a slot table as change-list operations edit it. The groups are in pre-order, five ints
 * each: key, flags, distance back to the parent group (0: none), size in groups counting itself,
 * and data anchor; b holds them, with spare records after the last group (g, the group count, is
 * where they start). The groups' slots are in c in the same order, around a movable gap: k its
 * start, l its length, m the last group whose slots lie before it. A data anchor is the slot
 * index for the groups up to m and, for the later ones, a negative distance from the slot count
 * (see i), so slots inserted or removed at the gap move the later groups' data by themselves.
 * d holds the anchors (t21) in location order. t is the current group, v its parent (-1: none),
 * u the parent's end; n counts groups being inserted, which this writer never does, so it stays 0.
 */
public class SlotEditor {
    public int[] b;
    public Object[] c;
    public final ArrayList d;
    public int g, k, l, m, n, t, u, v;

    /** A writer over groupCount groups and slotCount slots, every data anchor a slot index. */
    public SlotEditor(int[] groups, int groupCount, Object[] slots, int slotCount, ArrayList anchors) {
        b = groups;
        c = slots;
        d = anchors;
        g = groupCount;
        k = slotCount;
        l = slots.length - slotCount;
        m = groupCount - 1;
        u = groupCount;
        v = -1;
    }

    /** The data anchor of a slot index: itself up to gapStart, else the negative distance from the slot count. */
    public static int i(int index, int gapStart, int gapLength, int capacity) {
        return index > gapStart ? -(capacity - gapLength - index + 1) : index;
    }

    /** The number of groups. */
    public int p() {
        return g;
    }

    /** The address in b (in records) of the group at index; an index past the last group lies past the spare records. */
    public int r(int index) {
        return index < g ? index : index + b.length / 5 - g;
    }

    /** The first slot index of the group at address; the slot count past the last group. */
    public int g(int[] groups, int address) {
        if (address >= groups.length / 5) {
            return c.length - l;
        }
        int anchor = groups[address * 5 + 4];
        return anchor < 0 ? c.length - l + anchor + 1 : anchor;
    }

    /** The position in c of a slot index. */
    public int h(int dataIndex) {
        return dataIndex < k ? dataIndex : dataIndex + l;
    }

    /** The group index an anchor stands for. */
    public int c(t21 anchor) {
        return anchor.a < 0 ? g + anchor.a : anchor.a;
    }

    private int size(int index) {
        return b[r(index) * 5 + 3];
    }

    private int parent(int index) {
        int distance = b[r(index) * 5 + 2];
        return distance == 0 ? -1 : index - distance;
    }

    /**
     * Puts the slot gap at index with owner the last group before it. Only the data anchors of the
     * groups between the old owner and the new one change form; the others stay as they are.
     */
    private void moveSlotGap(int index, int owner) {
        if (index < k) {
            System.arraycopy(c, index, c, index + l, k - index);
        } else {
            System.arraycopy(c, k + l, c, k, index - k);
        }
        Arrays.fill(c, index, index + l, null);
        k = index;
        int count = c.length - l;
        for (int group = Math.min(m, owner) + 1; group <= Math.max(m, owner); group++) {
            int data = g(b, r(group));
            b[r(group) * 5 + 4] = group <= owner ? data : data - count - 1;
        }
        m = owner;
    }

    /** Inserts size empty slots after the slots of group owner, at the start of the next group's. */
    public void x(int size, int owner) {
        if (size <= 0) {
            return;
        }
        moveSlotGap(g(b, r(owner + 1)), owner);
        if (l < size) {
            Object[] grown = new Object[Math.max(c.length * 2, c.length - l + size)];
            int after = c.length - k - l;
            System.arraycopy(c, 0, grown, 0, k);
            System.arraycopy(c, k + l, grown, grown.length - after, after);
            l = grown.length - k - after;
            c = grown;
        }
        k += size;
        l -= size;
    }

    /** Removes the slots [start, start + length); owner is the last group whose slots lie before them. */
    public void J(int start, int length, int owner) {
        if (length <= 0) {
            return;
        }
        moveSlotGap(start + length, owner);
        k = start;
        l += length;
        Arrays.fill(c, start, start + length, null);
    }

    /** Opens size empty groups at the current group (children of v), moving it and the groups after it on. */
    public void w(int size) {
        if (size <= 0) {
            return;
        }
        int at = t;
        int dataAt = g(b, r(at));
        if (b.length / 5 - g < size) {
            b = Arrays.copyOf(b, Math.max(b.length * 2, (g + size) * 5));
        }
        System.arraycopy(b, at * 5, b, (at + size) * 5, (g - at) * 5);
        for (int group = at + size; group < g + size; group++) {
            int distance = b[group * 5 + 2];
            if (distance != 0 && group - size - distance < at) {
                b[group * 5 + 2] = distance + size;
            }
        }
        if (m >= at) {
            m += size;
        }
        int count = c.length - l;
        for (int group = at; group < at + size; group++) {
            int[] record = {0, 0, v < 0 ? 0 : group - v, 1, group <= m ? dataAt : dataAt - count - 1};
            System.arraycopy(record, 0, b, group * 5, 5);
        }
        g += size;
        u += size;
        for (Object anchor : d) {
            if (((t21) anchor).a >= at) {
                ((t21) anchor).a += size;
            }
        }
    }

    /** Removes the groups [start, start + length) (their slots stay); true when anchors pointed into them. */
    public boolean I(int start, int length) {
        if (length <= 0) {
            return false;
        }
        int end = start + length;
        boolean removed = false;
        for (int index = d.size() - 1; index >= 0; index--) {
            t21 anchor = (t21) d.get(index);
            int location = c(anchor);
            if (location >= start && location < end) {
                d.remove(index);
                removed = true;
            } else if (anchor.a >= end) {
                anchor.a -= length;
            }
        }
        System.arraycopy(b, end * 5, b, start * 5, (g - end) * 5);
        g -= length;
        for (int group = start; group < g; group++) {
            int distance = b[group * 5 + 2];
            if (distance != 0 && group + length - distance < start) {
                b[group * 5 + 2] = distance - length;
            }
        }
        u = u >= end ? u - length : Math.min(u, start);
        m = m >= end ? m - length : Math.min(m, start - 1);
        return removed;
    }

    /** Makes parent the parent of each group from firstChild to end, stepping over their subtrees. */
    public void m(int parent, int end, int firstChild) {
        for (int child = firstChild; child < end; child += size(child)) {
            b[r(child) * 5 + 2] = parent < 0 ? 0 : child - parent;
        }
    }

    /** Ends the open group v: the current group becomes the one after it. */
    public void closeGroup() {
        t = u;
        int grown = u - v - size(v);
        for (int group = v; group >= 0; group = parent(group)) {
            b[r(group) * 5 + 3] += grown;
        }
        v = parent(v);
        u = v < 0 ? g : v + size(v);
    }

    /** Starts the group at index, and the groups between it and v, unless it is already open. */
    public void l(int index) {
        if (index <= v) {
            return;
        }
        ArrayList<Integer> path = new ArrayList<>();
        for (int group = index; group > v; group = parent(group)) {
            path.add(group);
        }
        for (int i = path.size() - 1; i >= 0; i--) {
            v = path.get(i);
            u = v + size(v);
            t = v + 1;
        }
    }
}
