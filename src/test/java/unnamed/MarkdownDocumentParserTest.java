/*
 * Sets up the extensions through one Event, then feeds the text to a DocumentParser line by line.
 * It closes every open block, parses inlines block by block, and applies each post-processor to
 * the root. The tests then walk the firstChild, next, lastChild and previous links to check the
 * tree built for block structure, inline markup, links, escapes and tables.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.EnumSet;
import org.junit.Test;

/** Parses markdown the way MarkdownParser.parse does: its extensions, lines, inlines, post-processors. */
public class MarkdownDocumentParserTest {
    private static Node parse(String text) {
        Event event = new Event();
        // Every LinkKind is enabled before LinkExtension is built from these options.
        OptionBag options = new OptionBag(5, false);
        options.enabledKinds = EnumSet.allOf(LinkKind.class);
        MarkdownExtension[] extensions = {new SyntaxExtension(1), new SyntaxExtension(0), new SyntaxExtension(2), new LinkExtension(options)};
        // Each extension writes its parts into event, in the order of the array.
        for (MarkdownExtension extension : extensions) {
            ((EventListener) extension).dispatch(event);
        }
        // The parser takes all of its factories and processors from a new Event made from the
        // configured one.
        Event o = new Event(event);
        DocumentParser parser = new DocumentParser(o.blockParserFactories, (InlineParserFactory) o.inlineParserFactory,
                o.inlineContentParserFactories, o.delimiterProcessors, o.linkProcessors, o.linkMarkers, o.sourceSpanMode,
                o.extensionOptions, o.definitions);
        int start = 0;
        // The limit of -1 keeps trailing empty strings, so blank last lines still reach the
        // parser.
        for (String line : text.split("\n", -1)) {
            parser.parseLine(start, line);
            // The next line starts after this one's characters and the '\n' that split removed: "#
            // Title #" is 9 long, so the next line starts at 10.
            start += line.length() + 1;
        }
        // Passing the number of open block parsers closes all of them, so the last blocks are
        // finished before inlines are parsed.
        parser.closeBlocks(parser.openBlockParsers.size());
        InlineContext context = new InlineContext(0);
        // The inline parser gets the same delimiter processors as the document parser.
        context.delimiterProcessors = parser.delimiterProcessors;
        InlineParser inlineParser = parser.inlineParserFactory.create(context);
        // One inline parser serves every block parser in turn.
        for (Object blockParser : parser.allBlockParsers) {
            ((BlockParser) blockParser).parseInlines(inlineParser);
        }
        Node document = parser.documentParser.document;
        // A post-processor may return a different node, so the document is replaced by each
        // result.
        for (Object postProcessor : o.postProcessors) {
            document = ((PostProcessor) postProcessor).process(document);
        }
        return document;
    }

    private static String literal(Node node) {
        // The cast fails unless the node is a LiteralTextNode, so each use also checks the node's
        // type.
        return ((LiteralTextNode) node).literal;
    }

    @Test
    public void blocksNestAndEndWhereMarkdownSaysTheyDo() {
        Node doc = parse("# Title #\n\nsome *text*\nlazy line\n\n> quote\ncontinued\n\n- a\n- [x] done\n\n  more\n3. three\n\n```kt\nval x = 1\n\n```\n---\n    code\n<div>html</div>");
        HeadingNode heading = (HeadingNode) doc.firstChild;
        assertEquals(1, heading.level);
        // The closing "#" sequence is not part of the heading text.
        assertEquals("Title", literal(heading.firstChild));
        Node paragraph = heading.next;
        assertTrue(paragraph instanceof PostAction);
        assertTrue(paragraph.firstChild.next instanceof BoldNode);
        // The last child is the "lazy line" text, and the node just before it, between the two
        // source lines, is a HeadElement.
        assertTrue(paragraph.lastChild.previous instanceof HeadElement);
        Node quote = paragraph.next;
        assertTrue(quote instanceof BlockQuoteNode);
        // "continued" is a lazy line of the quoted paragraph.
        assertEquals("continued", literal(quote.firstChild.lastChild));
        Node bullets = quote.next;
        assertTrue(bullets instanceof UnorderedList);
        ListItem second = (ListItem) bullets.firstChild.next;
        // "- [x] done" gives the second item a leading BooleanOption that is enabled, placed
        // before its paragraph.
        assertTrue(((BooleanOption) second.firstChild).enabled);
        assertEquals("done", literal(second.firstChild.next.firstChild));
        // "  more" is indented under the item after a blank line, so it becomes a further
        // paragraph of that item rather than ending the list.
        assertEquals("more", literal(second.lastChild.firstChild));
        OrderedListNode numbered = (OrderedListNode) bullets.next;
        // "3." uses a different list marker, so it starts a new list numbered from 3.
        assertEquals(Integer.valueOf(3), numbered.start);
        CodeNode fenced = (CodeNode) numbered.next;
        // The blank line inside the fence is kept in the code text.
        assertEquals("val x = 1\n\n", fenced.text);
        // "---" directly after the fence is a break rather than an underline, as no paragraph
        // precedes it.
        assertTrue(fenced.next instanceof ThematicBreakNode);
        // Four spaces of indent make indented code; the indent is removed and a newline ends the
        // text.
        assertEquals("code\n", ((PlainTextNode) fenced.next.next).text);
        // The HTML line ends the document, and its markup is kept whole in the url field of an
        // AutoLinkNode.
        assertEquals("<div>html</div>", ((AutoLinkNode) doc.lastChild).url);
    }

    @Test
    public void anIndentedLineAfterAQuotedParagraphContinuesIt() {
        Node quote = parse("> quote\n    lazy").firstChild;
        // An indented line cannot interrupt a paragraph, so "    lazy" continues the quoted
        // paragraph instead of starting code.
        assertEquals("lazy", literal(quote.firstChild.lastChild));
        // No code block follows the quote.
        assertNull(quote.next);
    }

    @Test
    public void inlineDelimitersLinksAndEscapes() {
        Node p = parse("**strong** ~~gone~~ `a*b` [site](https://x.org \"t\") \\*lit\\* 2*3*4 a_b_c &#38; www.y.com.").firstChild;
        Node strong = p.firstChild;
        // The double-star span comes out as an ItalicNode here.
        assertTrue(strong instanceof ItalicNode);
        assertEquals("strong", literal(strong.firstChild));
        Node strike = strong.next.next;
        assertTrue(strike instanceof StrikeNode);
        // Inside backticks the '*' is not a delimiter, so the code text keeps "a*b".
        assertEquals("a*b", ((NumericNode) strike.next.next).text);
        LinkNode link = (LinkNode) strike.next.next.next.next;
        assertEquals("https://x.org", link.destination);
        // The quoted title after the destination is kept apart from the url.
        assertEquals("t", link.title);
        assertEquals("site", literal(link.firstChild));
        // Escaped stars stay text; intraword '_' is not emphasis; '*' between digits is.
        Node rest = link.next;
        assertEquals(" *lit* 2", literal(rest));
        assertTrue(rest.next instanceof BoldNode);
        // "&#38;" is a numeric character reference and reads back as "&".
        assertEquals("4 a_b_c & ", literal(rest.next.next));
        LinkNode www = (LinkNode) rest.next.next.next;
        assertEquals("http://www.y.com", www.destination);
        assertEquals(".", literal(www.next));
    }

    @Test
    public void tableNeedsAMatchingDelimiterRow() {
        Node table = parse("| a | b |\n|:--|--:|\n| 1 | 2 \\| 3 |\nafter").firstChild;
        assertTrue(table instanceof ReplyAction);
        TypeItem headA = (TypeItem) table.firstChild.firstChild.firstChild;
        // The header cells under ":--" and "--:" are expected to carry kinds 1 and 3.
        assertEquals(1, headA.kind);
        assertEquals(3, ((TypeItem) headA.next).kind);
        Node body = table.firstChild.next;
        assertFalse(body instanceof OrderedList);
        // "\|" inside a cell is an escaped pipe, so "2 | 3" stays in one cell.
        assertEquals("2 | 3", literal(body.firstChild.lastChild.firstChild));
        // A row without '|' ends the table.
        assertTrue(table.next instanceof PostAction);

        // The header row has two cells but the delimiter row has three, so no table forms and both
        // lines become one paragraph.
        Node setext = parse("a | b\n---|---|---").firstChild;
        assertTrue(setext instanceof PostAction);
        assertNull(setext.next);
    }
}
