/*
 * Tests three pieces. A MultiIterator runs over a BackedSet that wraps an ObjectHashSet. A
 * TextScanner walks a list of lines as one text joined by newlines. TaskListMarkerHandler rewrites
 * a list item whose paragraph starts with a task marker. The item helper builds the node tree by
 * hand, so each handler case starts from a known shape.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashSet;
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
            // HashSet.add returns false on a repeat, so this fails if any element is yielded
            // twice.
            assertTrue(seen.add(element));
            if (element.equals("e7")) {
                iterator.remove();
                // The second remove for the same element is accepted and removes nothing more, as
                // the final size of 19 shows.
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
        // The two advances step over a and b, leaving the scanner at the first digit.
        scanner.advance();
        scanner.advance();
        ScanPosition start = scanner.position();
        assertEquals(2, scanner.consumeAll(new AsciiCharSet(digits)));
        // The end of "ab12" reads as a newline, so the scan continues into "3x".
        assertTrue(scanner.consume('\n'));
        assertEquals(1, scanner.consumeAll(digits));
        // The slice from the saved start covers both lines: 12, the newline and 3.
        assertEquals("12\n3", scanner.source(start, scanner.position()).content());
        assertTrue(scanner.consume('x'));
        assertEquals(TextScanner.END, scanner.peek());
    }

    @Test
    public void taskMarkerBecomesTheItemsFirstNode() {
        ListItemNode checked = item("[x] done");
        new TaskListMarkerHandler().visit(checked);
        assertTrue(((BooleanOption) checked.firstChild).enabled);
        assertEquals("done", ((LiteralTextNode) checked.lastChild.firstChild).literal);
        // The marker is stripped from the text, and its paragraph now follows the new option node.
        assertTrue(checked.firstChild.next instanceof PostAction);

        ListItemNode open = item("[ ] todo");
        new TaskListMarkerHandler().visit(open);
        assertFalse(((BooleanOption) open.firstChild).enabled);

        ListItemNode plain = item("[y] text");
        new TaskListMarkerHandler().visit(plain);
        // An unknown marker letter leaves the item as it was, with the paragraph still first.
        assertTrue(plain.firstChild instanceof PostAction);
        assertEquals("[y] text", ((LiteralTextNode) plain.firstChild.firstChild).literal);
    }

    /**
     * Links parent, first child and last child by hand; sibling links stay unset because each node
     * has only one child.
     */
    private static ListItemNode item(String text) {
        ListItemNode item = new ListItemNode();
        PostAction paragraph = new PostAction();
        LiteralTextNode literal = new LiteralTextNode(text);
        paragraph.parent = item;
        item.firstChild = item.lastChild = paragraph;
        literal.parent = paragraph;
        paragraph.firstChild = paragraph.lastChild = literal;
        return item;
    }
}
