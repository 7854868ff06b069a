/*
 * Removes entries from the global value in CompositionRunner.z and checks how their neighbours are
 * relinked. The test installs its own chain a, b, c, removes b, then a, then c, and restores the
 * original value in finally for other tests.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class RunningRecomposersTest {
    @Test
    public void removingRunningRecomposersRelinksTheirNeighbours() {
        Object a = "a", b = "b", c = "c", end = o6.S;
        // In each ElementLinks the first argument is the previous entry and the second the next
        // one, with end closing both sides of the chain.
        HashTrieMap links = HashTrieMap.EMPTY.a(a, new ElementLinks(end, b)).a(b, new ElementLinks(a, c)).a(c, new ElementLinks(b, end));
        fk2 initial = (fk2) CompositionRunner.z.getValue();
        CompositionRunner.z.setValue(new fk2(a, c, links));
        try {
            bc2.d(b);
            fk2 set = (fk2) CompositionRunner.z.getValue();
            assertEquals(2, set.j.size);
            assertSame(c, ((ElementLinks) set.j.get(a)).b);
            assertSame(a, ((ElementLinks) set.j.get(c)).a);
            bc2.d(a);
            set = (fk2) CompositionRunner.z.getValue();
            assertSame(c, set.h);
            assertSame(c, set.i);
            assertSame(end, ((ElementLinks) set.j.get(c)).a);
            bc2.d(c);
            set = (fk2) CompositionRunner.z.getValue();
            assertEquals(0, set.j.size);
            assertNull(set.j.get(c));
        } finally {
            CompositionRunner.z.setValue(initial);
        }
    }
}
