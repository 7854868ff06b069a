package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import org.junit.Test;

public class SlotTableTest {
    /**
     * qe2 moves the group one sibling on (B, with its child C) before the current group A: the
     * records, slots, parents and anchors follow, and the slot gap is closed again.
     */
    @Test
    public void moveGroupCarriesSlotsParentsAndAnchors() {
        // key, flags, distance to parent, size, data anchor: root(r) > A(a), B(b1 b2) > C(c)
        int[] groups = {100, 0, 0, 4, 0, 1, 0, 1, 1, 1, 2, 0, 2, 2, 2, 3, 0, 1, 1, 4};
        Object[] slots = {"r", "a", "b1", "b2", "c", null, null, null};
        t21 onA = new t21();
        onA.a = 1;
        t21 onC = new t21();
        onC.a = 3;
        ArrayList anchors = new ArrayList();
        anchors.add(onA);
        anchors.add(onC);
        SlotEditor writer = new SlotEditor(groups, 4, slots, 5, anchors);
        writer.l(0);
        qe2.c.execute(new OperationArgs(new int[] {1}, new Object[0]), null, writer, null, null);

        assertEquals(4, writer.p());
        int[] keys = new int[4];
        int[] parents = new int[4];
        int[] data = new int[4];
        for (int group = 0; group < 4; group++) {
            int address = writer.r(group);
            keys[group] = writer.b[address * 5];
            parents[group] = writer.b[address * 5 + 2] == 0 ? -1 : group - writer.b[address * 5 + 2];
            data[group] = writer.g(writer.b, address);
        }
        assertArrayEquals(new int[] {100, 2, 3, 1}, keys);
        assertArrayEquals(new int[] {-1, 0, 1, 0}, parents);
        assertArrayEquals(new int[] {0, 1, 3, 4}, data);
        Object[] order = new Object[5];
        for (int index = 0; index < 5; index++) {
            order[index] = writer.c[writer.h(index)];
        }
        assertArrayEquals(new Object[] {"r", "b1", "b2", "c", "a"}, order);
        assertEquals(2, writer.c(onC));
        assertEquals(3, writer.c(onA));
        assertSame(onC, anchors.get(0));
    }

    /** The remembered content map keeps e equal to its size through puts and a clear, and is usable after it. */
    @Test
    public void contentMapSizeFollowsPutsAndClear() {
        SlotTable table = new SlotTable();
        for (int key = 0; key < 20; key++) {
            table.m(key, "v" + key);
        }
        assertEquals(20, table.e);
        table.a();
        assertEquals(0, table.e);
        assertEquals(false, table.c(3));
        table.m(3, "again");
        assertEquals(1, table.e);
        assertEquals("again", table.g(3));
    }
}
