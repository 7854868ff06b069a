/*
 * Scans one block's text left to right and appends text and finished nodes to the block as it
 * goes. Runs of '*', '_' or an extension's delimiter character are appended as plain text and
 * pushed on a doubly linked delimiter stack. Each '[' is pushed on a bracket stack. A ']' followed
 * by an inline destination moves everything after its '[' into a link and resolves emphasis inside
 * it. At the end, processEmphasis pairs the remaining closers with openers and wraps the nodes
 * between them, then mergeText joins neighbouring text. parse resets all state, so one instance
 * can parse block after block.
 */
package unnamed;

import java.util.Collections;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Parses the text of one block into inline nodes: literal text, soft (HeadElement) and hard
 * (LineBreakNode) breaks, code spans (NumericNode), emphasis with one delimiter (BoldNode) or two
 * (ItalicNode), links (LinkNode), autolinks, inline HTML (HtmlNode), backslash escapes and
 * character references (CharacterReferenceParser). Delimiter runs of an extension's
 * DelimiterProcessor (strikethrough) are matched the same way as emphasis.
 */
public final class InlineParser {
    /** Wraps the text between a matched opener and closer run of its character. */
    public interface DelimiterProcessor {
        /**
         * The character whose runs this processor handles. processorFor returns the first
         * registered processor with that character, so one registered for '*' or '_' replaces the
         * built-in matching and node choice for it.
         */
        char delimiterChar();

        /** How many delimiters of the two runs to use, 0 when they don't match. */
        int use(int openerLength, int closerLength);

        /**
         * Builds the node that wraps the content between opener and closer, given how many
         * delimiters use chose to consume from each run.
         */
        Node create(int used);
    }

    /**
     * A URI autolink: a scheme of 2 to 32 characters starting with a letter, a colon, then
     * anything but '<', '>', spaces and control characters. Group 1 serves as both the label and
     * the destination.
     */
    private static final Pattern AUTOLINK = Pattern.compile("<([A-Za-z][A-Za-z0-9.+-]{1,31}:[^<>\\x00-\\x20]*)>");
    /**
     * An email autolink: the address in group 1 becomes the label, and the destination gets a
     * "mailto:" prefix.
     */
    private static final Pattern EMAIL_AUTOLINK = Pattern.compile(
            "<([a-zA-Z0-9.!#$%&'*+/=?^_`{|}~-]+@[a-zA-Z0-9](?:[a-zA-Z0-9-]{0,61}[a-zA-Z0-9])?(?:\\.[a-zA-Z0-9](?:[a-zA-Z0-9-]{0,61}[a-zA-Z0-9])?)*)>");
    /**
     * Raw inline HTML, which is one of three forms. The first is an opening tag with optional
     * attributes and an optional self-closing slash. The second is a closing tag. The third is a
     * comment, matched up to the first "-->".
     */
    private static final Pattern HTML_TAG = Pattern.compile(
            "<[A-Za-z][A-Za-z0-9-]*(?:\\s+[A-Za-z_:][A-Za-z0-9_.:-]*(?:\\s*=\\s*(?:[^\\s\"'=<>`]+|'[^']*'|\"[^\"]*\"))?)*\\s*/?>"
                    + "|</[A-Za-z][A-Za-z0-9-]*\\s*>|<!--[\\s\\S]*?-->");
    /**
     * The ASCII punctuation characters: the ones a backslash may escape, and part of the
     * punctuation test used by the flanking rules.
     */
    private static final String PUNCTUATION = "!\"#$%&'()*+,-./:;<=>?@[\\]^_`{|}~";

    private final InlineContext context;
    private final CharacterReferenceParser references = new CharacterReferenceParser();
    /**
     * The block's text after trim; index is the scan cursor into it. Both are reset by each parse
     * call.
     */
    private String input;
    private int index;
    private Node block;
    /**
     * The top of the delimiter stack, linked both ways through previous and next. lastBracket is
     * the top of the bracket stack, linked through previous only.
     */
    private Delimiter lastDelimiter;
    private Bracket lastBracket;

    public InlineParser(InlineContext context) {
        this.context = context;
    }

    private static final class Delimiter {
        /**
         * The text node holding the run's characters. It is shortened from the front as
         * processEmphasis consumes delimiters, and unlinked once empty.
         */
        LiteralTextNode node;
        char ch;
        /**
         * The delimiters of the run not yet consumed. originalLength keeps the run's length at
         * push time for the rule of three.
         */
        int length;
        int originalLength;
        /**
         * Set by the flanking rules in delimiterRun; one run may be both an opener and a closer.
         */
        boolean canOpen;
        boolean canClose;
        Delimiter previous;
        Delimiter next;
    }

    private static final class Bracket {
        /**
         * The "[" text node. Every node appended after it becomes the link's content if a
         * destination follows the matching ']'.
         */
        LiteralTextNode node;
        /**
         * The delimiter top when the '[' was seen. It serves as the stack bottom, so closing the
         * link resolves only the emphasis inside the brackets.
         */
        Delimiter previousDelimiter;
        Bracket previous;
        boolean active = true;
    }

    /** Appends the inline nodes of content (lines joined by '\n') to block. */
    public void parse(String content, Node block) {
        // Surrounding whitespace is dropped, so spaces at the very end never make a final hard
        // break.
        this.input = content.trim();
        this.index = 0;
        this.block = block;
        this.lastDelimiter = null;
        this.lastBracket = null;
        // Plain characters collect in this buffer and are flushed as one text node before any
        // other node is appended, which keeps document order.
        StringBuilder text = new StringBuilder();
        while (index < input.length()) {
            char c = input.charAt(index);
            if (c == '\n') {
                // Two trailing spaces before a newline make a hard break: "a  \nb" gives text "a",
                // a LineBreakNode, then text "b". By contrast "a\nb" gets a HeadElement. Only
                // spaces still in the buffer count.
                boolean hard = text.length() >= 2 && text.charAt(text.length() - 1) == ' ' && text.charAt(text.length() - 2) == ' ';
                trimTrailingSpaces(text);
                flush(text);
                block.appendChild(hard ? new LineBreakNode() : new HeadElement());
                index++;
                // Leading spaces of the next line are skipped, not kept as text.
                while (index < input.length() && input.charAt(index) == ' ') {
                    index++;
                }
            } else if (c == '\\') {
                // '\0' stands for the end of input, so a backslash as the last character stays
                // literal.
                char next = index + 1 < input.length() ? input.charAt(index + 1) : '\0';
                if (next == '\n') {
                    trimTrailingSpaces(text);
                    flush(text);
                    block.appendChild(new LineBreakNode());
                    index += 2;
                } else if (next != '\0' && PUNCTUATION.indexOf(next) >= 0) {
                    // The escaped punctuation character goes in as plain text, so "\*" never
                    // starts emphasis and "\[" never opens a link.
                    text.append(next);
                    index += 2;
                } else {
                    // A backslash before any other character, as in "\a", stays literal, and the
                    // next character is read on the next pass.
                    text.append(c);
                    index++;
                }
            } else if (c == '`') {
                codeSpan(text);
            } else if (c == '&') {
                // The character reference parser gets its own scanner over the rest of the input
                // from this '&'. On a match, its node is appended and the cursor advances by the
                // returned scan position's index.
                pm2 result = references.parse(new ParserState(new TextScanner(Collections.singletonList(input.substring(index)))));
                if (result != null) {
                    flush(text);
                    block.appendChild((Node) result.h);
                    index += ((ScanPosition) result.i).index;
                } else {
                    text.append(c);
                    index++;
                }
            } else if (c == '<') {
                angle(text);
            } else if (c == '[') {
                // Pending text is flushed first, so the "[" node marks exactly where the link
                // content starts.
                flush(text);
                LiteralTextNode node = new LiteralTextNode("[");
                block.appendChild(node);
                Bracket bracket = new Bracket();
                bracket.node = node;
                bracket.previousDelimiter = lastDelimiter;
                bracket.previous = lastBracket;
                lastBracket = bracket;
                index++;
            } else if (c == ']') {
                flush(text);
                closeBracket();
            } else if (c == '*' || c == '_' || processorFor(c) != null) {
                // A run of '*', '_' or a registered processor's character. Its text is appended
                // now; processEmphasis decides its meaning once closers are known.
                flush(text);
                delimiterRun(c);
            } else {
                text.append(c);
                index++;
            }
        }
        // At the end of input, the last text is flushed. Emphasis is then resolved over the whole
        // stack (a null bottom), and adjacent text nodes are merged.
        flush(text);
        processEmphasis(null);
        mergeText(block);
    }

    /**
     * Only spaces are dropped, not tabs, from the end of the pending text before a line break.
     */
    private static void trimTrailingSpaces(StringBuilder text) {
        int end = text.length();
        while (end > 0 && text.charAt(end - 1) == ' ') {
            end--;
        }
        text.setLength(end);
    }

    /**
     * An empty buffer adds nothing, so no empty text nodes come from here.
     */
    private void flush(StringBuilder text) {
        if (text.length() > 0) {
            block.appendChild(new LiteralTextNode(text.toString()));
            text.setLength(0);
        }
    }

    /**
     * A run of N backticks opens a code span, closed by the next run of exactly N. In "`` a`b ``"
     * the single backtick is skipped and the span holds "a`b". Newlines become spaces. One space
     * is stripped from each end when both ends have one and the content is not all spaces.
     */
    private void codeSpan(StringBuilder text) {
        int start = index;
        while (index < input.length() && input.charAt(index) == '`') {
            index++;
        }
        int ticks = index - start;
        int search = index;
        while (search < input.length()) {
            int open = input.indexOf('`', search);
            if (open < 0) {
                break;
            }
            int end = open;
            while (end < input.length() && input.charAt(end) == '`') {
                end++;
            }
            if (end - open == ticks) {
                String code = input.substring(index, open).replace('\n', ' ');
                if (code.length() >= 2 && code.startsWith(" ") && code.endsWith(" ") && !code.trim().isEmpty()) {
                    code = code.substring(1, code.length() - 1);
                }
                flush(text);
                NumericNode node = new NumericNode();
                node.text = code;
                block.appendChild(node);
                index = end;
                return;
            }
            search = end;
        }
        // No closing run of the same length: the backticks are literal.
        text.append(input, start, index);
    }

    /**
     * At a '<', tries a URI autolink, then an email autolink, then raw HTML. Matches are taken on
     * rest, so m.end() is the number of characters consumed. With no match, the '<' is literal.
     */
    private void angle(StringBuilder text) {
        String rest = input.substring(index);
        Matcher m = AUTOLINK.matcher(rest);
        String destination = null;
        String label = null;
        if (m.lookingAt()) {
            destination = label = m.group(1);
        } else if ((m = EMAIL_AUTOLINK.matcher(rest)).lookingAt()) {
            label = m.group(1);
            destination = "mailto:" + label;
        }
        if (destination != null) {
            flush(text);
            LinkNode link = new LinkNode();
            link.destination = destination;
            link.appendChild(new LiteralTextNode(label));
            block.appendChild(link);
            index += m.end();
            return;
        }
        m = HTML_TAG.matcher(rest);
        if (m.lookingAt()) {
            flush(text);
            HtmlNode html = new HtmlNode();
            html.html = m.group();
            block.appendChild(html);
            index += m.end();
            return;
        }
        text.append('<');
        index++;
    }

    /**
     * Returns null when the context has no processor list or no processor handles c.
     */
    private DelimiterProcessor processorFor(char c) {
        if (context.delimiterProcessors != null) {
            for (Object processor : context.delimiterProcessors) {
                if (((DelimiterProcessor) processor).delimiterChar() == c) {
                    return (DelimiterProcessor) processor;
                }
            }
        }
        return null;
    }

    /**
     * Counts the ASCII set or any Unicode punctuation category, so curly quotes and dashes affect
     * flanking too.
     */
    private static boolean isPunctuation(char c) {
        int type = Character.getType(c);
        return PUNCTUATION.indexOf(c) >= 0 || type == Character.CONNECTOR_PUNCTUATION || type == Character.DASH_PUNCTUATION
                || type == Character.START_PUNCTUATION || type == Character.END_PUNCTUATION || type == Character.INITIAL_QUOTE_PUNCTUATION
                || type == Character.FINAL_QUOTE_PUNCTUATION || type == Character.OTHER_PUNCTUATION;
    }

    /** Pushes a run of c as text and as a delimiter that can open and/or close by the flanking rules. */
    private void delimiterRun(char c) {
        int start = index;
        while (index < input.length() && input.charAt(index) == c) {
            index++;
        }
        // A newline stands in for the edges of the input, so a run at the start or end counts as
        // next to whitespace.
        char before = start > 0 ? input.charAt(start - 1) : '\n';
        char after = index < input.length() ? input.charAt(index) : '\n';
        boolean beforeSpace = Character.isWhitespace(before);
        boolean afterSpace = Character.isWhitespace(after);
        boolean beforePunct = isPunctuation(before);
        boolean afterPunct = isPunctuation(after);
        // A run is left-flanking when no whitespace follows it and, if punctuation follows,
        // whitespace or punctuation precedes it. Right-flanking mirrors this. In "*a*" the first
        // run is only left-flanking and the second only right-flanking.
        boolean leftFlanking = !afterSpace && (!afterPunct || beforeSpace || beforePunct);
        boolean rightFlanking = !beforeSpace && (!beforePunct || afterSpace || afterPunct);
        Delimiter d = new Delimiter();
        d.ch = c;
        d.length = d.originalLength = index - start;
        // '_' is stricter, so intraword underscores stay literal. In "snake_case" the run between
        // letters is both left- and right-flanking, so it can neither open nor close.
        if (c == '_') {
            d.canOpen = leftFlanking && (!rightFlanking || beforePunct);
            d.canClose = rightFlanking && (!leftFlanking || afterPunct);
        } else {
            d.canOpen = leftFlanking;
            d.canClose = rightFlanking;
        }
        d.node = new LiteralTextNode(input.substring(start, index));
        block.appendChild(d.node);
        d.previous = lastDelimiter;
        if (lastDelimiter != null) {
            lastDelimiter.next = d;
        }
        lastDelimiter = d;
    }

    /**
     * Counts how many delimiters a same-character pair consumes. A processor decides for its own
     * character. Otherwise the count is 2 when both runs have at least two left, else 1. So
     * "***a***" first uses 2 and then 1.
     */
    private int use(Delimiter opener, Delimiter closer) {
        DelimiterProcessor processor = processorFor(closer.ch);
        if (processor != null) {
            return processor.use(opener.length, closer.length);
        }
        // The rule of three: a run that can both open and close matches only when the sum of the
        // original lengths is not a multiple of 3, unless both are.
        if ((opener.canClose || closer.canOpen) && (opener.originalLength + closer.originalLength) % 3 == 0
                && (opener.originalLength % 3 != 0 || closer.originalLength % 3 != 0)) {
            // In "*foo**bar*", the "**" run can both open and close. 1 + 2 = 3, and 1 is not a
            // multiple of 3, so it pairs with neither '*'. The outer pair then wraps "foo**bar".
            return 0;
        }
        return opener.length >= 2 && closer.length >= 2 ? 2 : 1;
    }

    /**
     * Removes d from the stack and moves the top down when d was the top. d's text node stays in
     * the tree, so an unmatched run remains literal text.
     */
    private void removeDelimiter(Delimiter d) {
        if (d.previous != null) {
            d.previous.next = d.next;
        }
        if (d.next != null) {
            d.next.previous = d.previous;
        } else {
            lastDelimiter = d.previous;
        }
    }

    /** Matches closers with openers above stackBottom, wrapping the nodes between them. */
    private void processEmphasis(Delimiter stackBottom) {
        // Finds the lowest delimiter above stackBottom by walking back from the top, then moves
        // upward through next.
        Delimiter closer = lastDelimiter;
        while (closer != null && closer.previous != stackBottom) {
            closer = closer.previous;
        }
        while (closer != null) {
            if (!closer.canClose) {
                closer = closer.next;
                continue;
            }
            // Searches back from the closer for the nearest same-character opener that can open
            // and that use accepts, stopping at stackBottom.
            Delimiter opener = closer.previous;
            int used = 0;
            while (opener != null && opener != stackBottom) {
                if (opener.ch == closer.ch && opener.canOpen && (used = use(opener, closer)) > 0) {
                    break;
                }
                opener = opener.previous;
            }
            if (used == 0) {
                Delimiter next = closer.next;
                // With no opener found, a run that cannot open leaves the stack. A run that can
                // open stays available to later closers.
                if (!closer.canOpen) {
                    removeDelimiter(closer);
                }
                closer = next;
                continue;
            }
            // Consumed delimiters are cut from the front of both runs' text. An opener "***" and a
            // closer "*" use 1, leaving "**" open for a later closer.
            opener.length -= used;
            closer.length -= used;
            opener.node.literal = opener.node.literal.substring(used);
            closer.node.literal = closer.node.literal.substring(used);
            DelimiterProcessor processor = processorFor(closer.ch);
            // Two consumed delimiters make an ItalicNode and one makes a BoldNode, unless a
            // processor builds the node.
            Node wrapper = processor != null ? processor.create(used) : used == 2 ? new ItalicNode() : new BoldNode();
            // Every node strictly between the two runs' text nodes moves into the wrapper. The
            // wrapper then takes their place right after the opener's node.
            Node child = opener.node.next;
            while (child != null && child != closer.node) {
                Node next = child.next;
                wrapper.appendChild(child);
                child = next;
            }
            opener.node.insertAfter(wrapper);
            // Delimiters between the pair now sit inside the wrapper and cannot match across it,
            // so they leave the stack while their text stays.
            for (Delimiter d = closer.previous; d != null && d != opener; d = d.previous) {
                removeDelimiter(d);
            }
            if (opener.length == 0) {
                opener.node.unlink();
                removeDelimiter(opener);
            }
            // A spent closer moves the scan on to the next delimiter. A closer with delimiters
            // left is tried again against earlier openers.
            if (closer.length == 0) {
                Delimiter next = closer.next;
                closer.node.unlink();
                removeDelimiter(closer);
                closer = next;
            }
        }
        // Delimiters still above the bottom are unmatched; they only leave the stack, and their
        // text stays literal.
        while (lastDelimiter != null && lastDelimiter != stackBottom) {
            removeDelimiter(lastDelimiter);
        }
    }

    /** A ']' closes the last '[' into a link when an inline destination follows; else it is text. */
    private void closeBracket() {
        // Steps past the ']' so linkTarget reads from the character after it.
        index++;
        Bracket opener = lastBracket;
        // With no open '[', or an inactive one, the ']' is plain text; an inactive '[' is also
        // popped.
        if (opener == null || !opener.active) {
            if (opener != null) {
                lastBracket = opener.previous;
            }
            block.appendChild(new LiteralTextNode("]"));
            return;
        }
        String[] target = linkTarget();
        // With no destination after the ']', the '[' is popped and both brackets stay as text.
        if (target == null) {
            lastBracket = opener.previous;
            block.appendChild(new LiteralTextNode("]"));
            return;
        }
        LinkNode link = new LinkNode();
        link.destination = target[0];
        link.title = target[1];
        // All nodes appended after the "[" node, which is the bracketed content, move into the
        // link. The link is then appended to the block.
        Node child = opener.node.next;
        while (child != null) {
            Node next = child.next;
            link.appendChild(child);
            child = next;
        }
        block.appendChild(link);
        Node saved = block;
        block = link;
        // Only delimiters pushed after the '[' are resolved, so a pair never spans the link's
        // edge. In "*[a*](u)" both stars stay literal.
        processEmphasis(opener.previousDelimiter);
        block = saved;
        // The "[" text node is removed once the link holds its content.
        opener.node.unlink();
        lastBracket = opener.previous;
        // Links don't nest: the '[' before this one can no longer make a link.
        for (Bracket b = lastBracket; b != null; b = b.previous) {
            b.active = false;
        }
    }

    /** Reads "(destination "title")" at the index; null (index unchanged) when there is none. */
    private String[] linkTarget() {
        int start = index;
        if (index >= input.length() || input.charAt(index) != '(') {
            return null;
        }
        index++;
        skipSpaces();
        StringBuilder destination = new StringBuilder();
        // A destination in angle brackets runs to the first '>' and may hold spaces but no
        // newline; the brackets themselves are dropped.
        if (index < input.length() && input.charAt(index) == '<') {
            int end = input.indexOf('>', index);
            if (end < 0 || input.substring(index, end).indexOf('\n') >= 0) {
                index = start;
                return null;
            }
            destination.append(input, index + 1, end);
            index = end + 1;
        } else {
            // A bare destination stops at whitespace or at a ')' that closes no '(' inside it.
            // Backslash-escaped punctuation is taken literally and does not change the nesting
            // depth.
            int depth = 0;
            while (index < input.length()) {
                char c = input.charAt(index);
                if (c == '\\' && index + 1 < input.length() && PUNCTUATION.indexOf(input.charAt(index + 1)) >= 0) {
                    destination.append(input.charAt(index + 1));
                    index += 2;
                    continue;
                }
                if (Character.isWhitespace(c) || (c == ')' && depth == 0)) {
                    break;
                }
                depth += c == '(' ? 1 : c == ')' ? -1 : 0;
                destination.append(c);
                index++;
            }
        }
        skipSpaces();
        String title = null;
        // A title is quoted with '"' or '\'', or wrapped in parentheses, and runs to the first
        // matching closing character.
        if (index < input.length() && "\"'(".indexOf(input.charAt(index)) >= 0) {
            char close = input.charAt(index) == '(' ? ')' : input.charAt(index);
            int end = input.indexOf(close, index + 1);
            if (end < 0) {
                index = start;
                return null;
            }
            title = input.substring(index + 1, end);
            index = end + 1;
            skipSpaces();
        }
        // The destination and optional title must be followed, after whitespace, by ')'.
        if (index >= input.length() || input.charAt(index) != ')') {
            index = start;
            return null;
        }
        index++;
        return new String[] {destination.toString(), title};
    }

    /**
     * Skips any whitespace, newlines included, so the destination and title may sit on separate
     * lines.
     */
    private void skipSpaces() {
        while (index < input.length() && Character.isWhitespace(input.charAt(index))) {
            index++;
        }
    }

    /** Joins neighbouring text nodes, at every depth, so the text of a delimiter left unused reads as one literal. */
    private static void mergeText(Node parent) {
        // After a merge, the same child is checked again against its new neighbour, so three or
        // more text nodes in a row become one. Empty text nodes left by consumed delimiters are
        // removed. Other nodes, such as links and emphasis, are searched recursively.
        Node child = parent.firstChild;
        while (child != null) {
            Node next = child.next;
            if (child instanceof LiteralTextNode && next instanceof LiteralTextNode) {
                ((LiteralTextNode) child).literal += ((LiteralTextNode) next).literal;
                next.unlink();
                continue;
            }
            if (child instanceof LiteralTextNode && ((LiteralTextNode) child).literal.isEmpty()) {
                child.unlink();
            } else {
                mergeText(child);
            }
            child = next;
        }
    }
}
