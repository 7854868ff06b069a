package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import org.junit.Test;

public class NearReadyATest {
    @Test
    public void setIteratorYieldsEachElementAndRemovesTheCurrentOne() {
        ObjectHashSet set = new ObjectHashSet();
        for (int i = 0; i < 20; i++) {
            set.add("e" + i);
        }
        MultiIterator iterator = new MultiIterator(new BackedSet(set));
        HashSet<Object> seen = new HashSet<>();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            assertTrue(seen.add(element));
            if (element.equals("e7")) {
                iterator.remove();
                iterator.remove();
            }
        }
        assertEquals(20, seen.size());
        assertEquals(19, set.size);
        assertFalse(set.contains("e7"));
        assertTrue(set.contains("e8"));
    }

    @Test
    public void scannerCrossesLinesAndSlicesSource() {
        TextScanner scanner = new TextScanner(Arrays.asList("ab12", "3x"));
        AsciiCharSet digits = AsciiCharSet.builder();
        digits.addRange('0', '9');
        scanner.advance();
        scanner.advance();
        ScanPosition start = scanner.position();
        assertEquals(2, scanner.consumeAll(new AsciiCharSet(digits)));
        assertTrue(scanner.consume('\n'));
        assertEquals(1, scanner.consumeAll(digits));
        assertEquals("12\n3", scanner.source(start, scanner.position()).content());
        assertTrue(scanner.consume('x'));
        assertEquals(TextScanner.END, scanner.peek());
    }

    @Test
    public void visitorReachesEveryChildEvenWhenOneUnlinksItself() {
        ListItemNode item = new ListItemNode();
        List<String> visited = new ArrayList<>();
        Node previous = null;
        for (String text : new String[] {"a", "b", "c"}) {
            LiteralTextNode node = new LiteralTextNode(text);
            node.parent = item;
            if (previous == null) {
                item.firstChild = node;
            } else {
                previous.next = node;
                node.previous = previous;
            }
            item.lastChild = previous = node;
        }
        new RememberHelper() {
            @Override
            public void Z(LiteralTextNode text) {
                visited.add(text.literal);
                if (text.literal.equals("a")) {
                    text.unlink();
                }
            }
        }.visitChildren(item);
        assertEquals(Arrays.asList("a", "b", "c"), visited);
        assertEquals("b", ((LiteralTextNode) item.firstChild).literal);
    }
}
