/*
 * Turns markdown source into a tree of block nodes under a Document, one line at a time. parseLine
 * first asks each open block parser, from the document inward, whether the line continues it. It
 * then starts any new blocks at the first unread column, and hands what is left of the line to the
 * innermost block. The cursor fields (line, index, nextNonSpace, indent, blank) are shared state:
 * the nested parsers and extension factories move index past the markers they consume, and
 * findNextNonSpace recomputes the rest before every decision. Each started parser is also kept in
 * allBlockParsers for the later inline pass, and each parser fills its node with its text only
 * when closeBlocks pops it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Builds the block structure of a markdown document line by line (parseLine): each open block
 * parser is asked in turn whether the line continues it, new blocks are started where the line
 * opens one (block quote, heading, code fence, HTML block, thematic break, list item, indented
 * code, or an extension's block such as a table), and the rest of the line goes to the innermost
 * leaf, a paragraph if none. A line that continues nothing but a paragraph is a lazy
 * continuation of that paragraph. Inline parsing comes afterwards, through allBlockParsers.
 */
public final class DocumentParser {
    /** An extension's block start: a parser for the block the current line opens, or null. */
    public interface BlockFactory {
        /**
         * Called with nextNonSpace, indent and blank already set for the line; matched is the
         * deepest parser that continued or was just started. Factories run before every built-in
         * start, so a non-null result overrides them, and a factory may set replaceParagraph to
         * absorb the matched paragraph.
         */
        BlockParser tryStart(DocumentParser state, BlockParser matched);
    }

    /**
     * One to six '#' followed by a space or tab and content, or by nothing; "#title" is not a
     * heading. For "## Title ##", group 1 is "##" and group 2 is "Title ##".
     */
    private static final Pattern ATX = Pattern.compile("(#{1,6})(?:[ \\t]+(.*)|)");
    /**
     * At least three backticks or three tildes; group 2 is the rest of the line after the run.
     */
    private static final Pattern FENCE = Pattern.compile("(`{3,}|~{3,})(.*)");
    /**
     * Matched against the line from its first non-space, so an underline of only '=' or only '-'
     * may have leading indent below four and trailing blanks.
     */
    private static final Pattern SETEXT = Pattern.compile("(=+|-+)[ \\t]*");
    /**
     * Three or more of one of '*', '-' or '_', with spaces or tabs allowed between them, so "- -
     * -" matches.
     */
    private static final Pattern THEMATIC = Pattern.compile("(?:(?:\\*[ \\t]*){3,}|(?:-[ \\t]*){3,}|(?:_[ \\t]*){3,})");
    /**
     * A bullet, or one to nine digits followed by '.' or ')', which must be followed by a space or
     * the end of the line.
     */
    private static final Pattern LIST_MARKER = Pattern.compile("(?:([-+*])|([0-9]{1,9})([.)]))(?= |\\t|$)");
    /**
     * Used with lookingAt, so only the start of the line must look like a tag, a comment, a
     * processing instruction or a declaration.
     */
    private static final Pattern HTML_BLOCK = Pattern.compile("</?[A-Za-z][A-Za-z0-9-]*(?:[\\s/>]|$)|<!--|<\\?|<![A-Z]");

    public final List blockParserFactories;
    public final InlineParserFactory inlineParserFactory;
    public final List inlineContentFactories;
    public final List delimiterProcessors;
    public final List linkProcessors;
    public final Set linkMarkers;
    public final Object sourceSpanMode;
    public final Map extensionOptions;
    public final Object definitions;
    /**
     * Added first in the constructor, so openBlockParsers is never empty and get(size - 1) always
     * has a parser to return.
     */
    public final DocumentBlock documentParser = new DocumentBlock();
    /** The open block parsers, the document's first, the innermost last. */
    public final ArrayList openBlockParsers = new ArrayList();
    /** Every block parser that made a block of the document, in the order they were started. */
    public final ArrayList allBlockParsers = new ArrayList();

    /** The current line (tabs expanded) and where its unread part starts. */
    public String line;
    /**
     * A column in line; tryContinue and tryStart move it past the markers and indentation they
     * consume.
     */
    public int index;
    /**
     * The first non-space column at or after index.
     */
    public int nextNonSpace;
    /**
     * The number of spaces between index and nextNonSpace.
     */
    public int indent;
    /**
     * True when only spaces remain from index onward.
     */
    public boolean blank;
    /** Set by a block start that takes over the matched paragraph's lines (a table header, a setext heading). */
    public boolean replaceParagraph;
    /** Set by a block that used the whole line and ends with it (a closing code fence). */
    public boolean lineFinished;

    public DocumentParser(List blockParserFactories, InlineParserFactory inlineParserFactory, List inlineContentFactories,
            List delimiterProcessors, List linkProcessors, Set linkMarkers, Object sourceSpanMode, Map extensionOptions,
            Object definitions) {
        this.blockParserFactories = blockParserFactories;
        // A null factory falls back to building InlineParser directly.
        this.inlineParserFactory = inlineParserFactory != null ? inlineParserFactory : InlineParser::new;
        this.inlineContentFactories = inlineContentFactories;
        this.delimiterProcessors = delimiterProcessors;
        this.linkProcessors = linkProcessors;
        this.linkMarkers = linkMarkers;
        this.sourceSpanMode = sourceSpanMode;
        this.extensionOptions = extensionOptions;
        this.definitions = definitions;
        openBlockParsers.add(documentParser);
    }

    /** Feeds one line of the source, which starts at lineStart in it. */
    public void parseLine(int lineStart, String text) {
        // Tabs become spaces first, so every indent below is a plain count of columns.
        line = expandTabs(text);
        index = 0;
        // Only a closing code fence sets this, so it has to be reset on every line.
        lineFinished = false;
        // Starts at 1 because the document block at position 0 always continues.
        int matches = 1;
        // The loop stops at the first parser that does not continue; that parser and all parsers
        // inside it are unmatched.
        for (int i = 1; i < openBlockParsers.size(); i++) {
            findNextNonSpace();
            if (!((BlockParser) openBlockParsers.get(i)).tryContinue(this)) {
                break;
            }
            matches++;
            // A closing fence uses up the line. Because the fence sits at position i, size - i
            // closes the fence and everything inside it. For example, with [document, quote,
            // fence] and the fence at i = 2, one block is closed.
            if (lineFinished) {
                closeBlocks(openBlockParsers.size() - i);
                return;
            }
        }
        int unmatched = openBlockParsers.size() - matches;
        BlockParser blockParser = (BlockParser) openBlockParsers.get(matches - 1);
        boolean allClosed = unmatched == 0;
        // New blocks can start only inside a container or where a paragraph is being continued; a
        // leaf such as a fenced code block takes the rest of the line as content.
        boolean tryStarts = blockParser.isContainer() || blockParser instanceof ParagraphParser;
        while (tryStarts) {
            findNextNonSpace();
            // A blank line, or a letter at an indent below four, cannot open any block here, so
            // both the factories and the built-in starts are skipped.
            if (blank || (indent < 4 && Character.isLetter(line.charAt(nextNonSpace)))) {
                index = nextNonSpace;
                break;
            }
            // Reset on every attempt, so only a start made in this iteration can remove the
            // paragraph.
            replaceParagraph = false;
            List<BlockParser> started = tryStart(blockParser);
            // No block starts here; the leading spaces are skipped and the rest of the line is
            // content.
            if (started == null) {
                index = nextNonSpace;
                break;
            }
            // Unmatched blocks are closed only once a new block really starts; until then the line
            // may still turn out to be a lazy continuation that keeps them open.
            if (!allClosed) {
                closeBlocks(unmatched);
                allClosed = true;
            }
            // After the close above, the innermost parser is the matched paragraph. Its node is
            // unlinked and its parser removed from allBlockParsers without closeBlock, because the
            // new block has taken over its lines and they must not be parsed again.
            if (replaceParagraph) {
                BlockParser paragraph = (BlockParser) openBlockParsers.remove(openBlockParsers.size() - 1);
                paragraph.getBlock().unlink();
                allBlockParsers.remove(paragraph);
            }
            // listItem may return a list parser followed by an item parser; adding them in that
            // order nests the item in the list.
            for (BlockParser parser : started) {
                addChild(parser);
                blockParser = parser;
            }
            // Starts go on only inside a container. For "> - # x" one line opens a quote, a list,
            // an item and a heading, and the loop stops because a heading is no container.
            tryStarts = blockParser.isContainer();
        }
        BlockParser active = (BlockParser) openBlockParsers.get(openBlockParsers.size() - 1);
        // Lazy continuation: with "> foo" open and the next line "bar", the quote does not
        // continue and nothing starts, but the innermost block is the quote's paragraph, so "bar"
        // joins it and the quote stays open.
        if (!allClosed && !blank && active.canHaveLazyContinuationLines()) {
            active.addLine(line.substring(index));
            return;
        }
        if (!allClosed) {
            closeBlocks(unmatched);
        }
        // For a leaf, the rest goes to the innermost parser; Math.min keeps substring from
        // throwing when index lies past the end of the line.
        if (!blockParser.isContainer()) {
            ((BlockParser) openBlockParsers.get(openBlockParsers.size() - 1)).addLine(line.substring(Math.min(index, line.length())));
        } else if (!blank) {
            // A non-blank rest inside a container opens a paragraph; a blank rest adds nothing.
            addChild(new ParagraphParser());
            ((BlockParser) openBlockParsers.get(openBlockParsers.size() - 1)).addLine(line.substring(index));
        }
    }

    /** Closes the count innermost open blocks. */
    public void closeBlocks(int count) {
        // Each popped parser gets closeBlock, which is where the code and HTML parsers write their
        // collected text into their node.
        for (int i = 0; i < count; i++) {
            ((BlockParser) openBlockParsers.remove(openBlockParsers.size() - 1)).closeBlock();
        }
    }

    private void addChild(BlockParser parser) {
        // Open blocks that cannot hold the new block are closed first. A list holds only items, so
        // a paragraph or heading that follows a list which lost its item closes the list and lands
        // in the list's parent.
        while (!((BlockParser) openBlockParsers.get(openBlockParsers.size() - 1)).canContain(parser.getBlock())) {
            closeBlocks(1);
        }
        ((BlockParser) openBlockParsers.get(openBlockParsers.size() - 1)).getBlock().appendChild(parser.getBlock());
        openBlockParsers.add(parser);
        allBlockParsers.add(parser);
    }

    /**
     * Only spaces need counting, since expandTabs has already removed every tab.
     */
    private void findNextNonSpace() {
        int i = index;
        while (i < line.length() && line.charAt(i) == ' ') {
            i++;
        }
        nextNonSpace = i;
        indent = i - index;
        blank = i >= line.length();
    }

    private static String expandTabs(String text) {
        // Lines without tabs are returned unchanged.
        if (text.indexOf('\t') < 0) {
            return text;
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '\t') {
                // Pads to the next multiple of four of the output length, so earlier expansions
                // count: "a\tb" becomes "a" plus three spaces plus "b", and a tab at column 4 adds
                // four spaces.
                do {
                    sb.append(' ');
                } while (sb.length() % 4 != 0);
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    private List<BlockParser> tryStart(BlockParser matched) {
        // The first factory that returns a parser wins, so the order of the list sets the
        // priority.
        for (Object factory : blockParserFactories) {
            BlockParser parser = ((BlockFactory) factory).tryStart(this, matched);
            if (parser != null) {
                return Collections.singletonList(parser);
            }
        }
        boolean inParagraph = matched instanceof ParagraphParser;
        // An indent of four or more means indented code, and it is checked before everything else,
        // so "    # x" is code. Code cannot interrupt a paragraph, so null makes the line
        // paragraph text instead.
        if (indent >= 4) {
            if (openBlockParsers.get(openBlockParsers.size() - 1) instanceof ParagraphParser) {
                return null;
            }
            // Exactly four columns are consumed; any further spaces stay in the code line.
            index += 4;
            return Collections.singletonList(new IndentedCodeParser());
        }
        String rest = line.substring(nextNonSpace);
        // The line is never blank here, because blank lines leave at the fast path, so the rest
        // has a first character.
        char c = rest.charAt(0);
        Matcher m;
        if (c == '>') {
            // The '>' and one optional space after it are consumed; the quote's content begins
            // after them.
            index = nextNonSpace + 1;
            if (index < line.length() && line.charAt(index) == ' ') {
                index++;
            }
            return Collections.singletonList(new ContainerParser(new BlockQuoteNode()));
        }
        if (c == '#' && (m = ATX.matcher(rest)).matches()) {
            // Strips a closing run of '#' that is the whole content or follows a space or tab,
            // then trims. "## Title ##" gives "Title", "# C#" keeps "C#" and "# #" gives an empty
            // heading.
            String content = m.group(2) == null ? "" : m.group(2).replaceFirst("(?:^|[ \\t]+)#+[ \\t]*$", "").trim();
            // The heading takes the whole line, so the loop cannot start anything after it.
            index = line.length();
            return Collections.singletonList(new HeadingParser(m.group(1).length(), content));
        }
        // A backtick fence whose rest contains a backtick is not a fence, so "```js" opens one and
        // "``` a`b" does not. The fence's length and indent are kept for matching the closing
        // fence and de-indenting its content.
        if ((c == '`' || c == '~') && (m = FENCE.matcher(rest)).matches() && !(c == '`' && m.group(2).indexOf('`') >= 0)) {
            index = line.length();
            return Collections.singletonList(new FencedCodeParser(c, m.group(1).length(), indent));
        }
        // An HTML block cannot interrupt a paragraph. index stays at the '<', so the whole line,
        // marker included, is the block's content.
        if (c == '<' && !inParagraph && HTML_BLOCK.matcher(rest).lookingAt()) {
            index = nextNonSpace;
            return Collections.singletonList(new HtmlBlockParser());
        }
        // Tried before THEMATIC, so "---" under paragraph text makes a level-2 heading rather than
        // a break. The heading takes the paragraph's lines, joined and trimmed, and '=' gives
        // level 1.
        if (inParagraph && (m = SETEXT.matcher(rest)).matches()) {
            replaceParagraph = true;
            index = line.length();
            String content = String.join("\n", ((ParagraphParser) matched).lines).trim();
            return Collections.singletonList(new HeadingParser(m.group(1).charAt(0) == '=' ? 1 : 2, content));
        }
        if (THEMATIC.matcher(rest).matches()) {
            index = line.length();
            return Collections.singletonList(new LeafParser(new ThematicBreakNode()));
        }
        if ((m = LIST_MARKER.matcher(rest)).lookingAt()) {
            return listItem(matched, m, inParagraph);
        }
        return null;
    }

    private List<BlockParser> listItem(BlockParser matched, Matcher m, boolean inParagraph) {
        boolean ordered = m.group(2) != null;
        // m.end() is relative to the rest of the line, so adding nextNonSpace gives the column
        // right after the marker.
        int markerEnd = nextNonSpace + m.end();
        int spaces = 0;
        while (markerEnd + spaces < line.length() && line.charAt(markerEnd + spaces) == ' ') {
            spaces++;
        }
        boolean emptyItem = markerEnd + spaces >= line.length();
        // Only a non-empty item, and for numbered lists only one numbered 1, interrupts a paragraph.
        if (inParagraph && (emptyItem || (ordered && !m.group(2).equals("1")))) {
            return null;
        }
        // For an empty item, or more than four spaces after the marker, only one space counts.
        // With five spaces, four are left, and the next start attempt sees an indent of 4 and
        // opens indented code inside the item.
        if (emptyItem || spaces > 4) {
            spaces = 1;
        }
        // The indent that continuation lines need. For "- foo" it is 0 + 1 + 1 = 2, and for "10.
        // x" it is 0 + 3 + 1 = 4.
        int contentIndent = indent + m.end() + spaces;
        index = Math.min(markerEnd + spaces, line.length());
        // The type is the bullet character or the '.' or ')' delimiter, so "- a" followed by "*
        // b", or "1." followed by "2)", starts a new list.
        char type = ordered ? m.group(3).charAt(0) : m.group(1).charAt(0);
        List<BlockParser> started = new ArrayList<>();
        // matched is a list when the list continued but its last item did not; a marker of the
        // same type adds an item to it instead of opening another list.
        if (!(matched instanceof ListParser) || ((ListParser) matched).type != type) {
            Node list;
            if (ordered) {
                OrderedListNode orderedList = new OrderedListNode();
                // At most nine digits, so parseInt cannot overflow an int.
                orderedList.start = Integer.parseInt(m.group(2));
                list = orderedList;
            } else {
                list = new UnorderedList();
            }
            started.add(new ListParser(list, type));
        }
        started.add(new ListItemParser(contentIndent));
        return started;
    }

    /** The document's own block: it contains everything and every line continues it. */
    public static final class DocumentBlock extends BlockParser {
        public final Document document = new Document();

        @Override
        public Node getBlock() {
            return document;
        }

        @Override
        public boolean tryContinue(DocumentParser state) {
            // Every line continues the document, which keeps at least one match in parseLine.
            return true;
        }

        @Override
        public boolean isContainer() {
            return true;
        }

        @Override
        public boolean canContain(Node block) {
            return true;
        }
    }

    /** A paragraph (PostAction): its lines, parsed to inline nodes at the end. */
    public static final class ParagraphParser extends BlockParser {
        public final PostAction block = new PostAction();
        public final List<String> lines = new ArrayList<>();

        @Override
        public Node getBlock() {
            return block;
        }

        @Override
        public boolean tryContinue(DocumentParser state) {
            // A blank line ends a paragraph. Non-blank lines continue it, and any block they open
            // is caught by the start loop, which runs for paragraphs.
            return !state.blank;
        }

        @Override
        public boolean canHaveLazyContinuationLines() {
            return true;
        }

        @Override
        public void addLine(String line) {
            lines.add(line);
        }

        @Override
        public void parseInlines(InlineParser inlineParser) {
            // The collected lines are joined with newlines and parsed into the paragraph's node.
            inlineParser.parse(String.join("\n", lines), block);
        }
    }

    /** A block quote: continued by lines that start with '>'. */
    private static final class ContainerParser extends BlockParser {
        private final Node block;

        ContainerParser(Node block) {
            this.block = block;
        }

        @Override
        public Node getBlock() {
            return block;
        }

        @Override
        public boolean tryContinue(DocumentParser state) {
            // The same marker rule as the start: '>' at an indent below four, plus one optional
            // space.
            if (state.indent < 4 && !state.blank && state.line.charAt(state.nextNonSpace) == '>') {
                state.index = state.nextNonSpace + 1;
                if (state.index < state.line.length() && state.line.charAt(state.index) == ' ') {
                    state.index++;
                }
                return true;
            }
            return false;
        }

        @Override
        public boolean isContainer() {
            return true;
        }

        @Override
        public boolean canContain(Node block) {
            return true;
        }
    }

    /** A bullet or numbered list; it holds only items and stays open while items follow. */
    private static final class ListParser extends BlockParser {
        private final Node block;
        final char type;

        ListParser(Node block, char type) {
            this.block = block;
            this.type = type;
        }

        @Override
        public Node getBlock() {
            return block;
        }

        @Override
        public boolean tryContinue(DocumentParser state) {
            // A list always continues; it ends when addChild meets a block it cannot contain,
            // since canContain accepts only list items.
            return true;
        }

        @Override
        public boolean isContainer() {
            return true;
        }

        @Override
        public boolean canContain(Node block) {
            return block instanceof ListItem;
        }
    }

    /** A list item: continued by lines indented to its content, and by blank lines once it has content. */
    private static final class ListItemParser extends BlockParser {
        private final ListItem block = new ListItem();
        private final int contentIndent;

        ListItemParser(int contentIndent) {
            this.contentIndent = contentIndent;
        }

        @Override
        public Node getBlock() {
            return block;
        }

        @Override
        public boolean tryContinue(DocumentParser state) {
            if (state.blank) {
                // An item whose first line was empty has no child yet, and a blank line ends it.
                if (block.firstChild == null) {
                    return false;
                }
                state.index = state.nextNonSpace;
                return true;
            }
            if (state.indent >= contentIndent) {
                // Exactly contentIndent columns are consumed, so deeper indentation stays in the
                // content.
                state.index += contentIndent;
                return true;
            }
            return false;
        }

        @Override
        public boolean isContainer() {
            return true;
        }

        @Override
        public boolean canContain(Node block) {
            return true;
        }
    }

    /** A heading: ATX (#) or setext (underlined); its text is parsed to inline nodes at the end. */
    private static final class HeadingParser extends BlockParser {
        private final HeadingNode block = new HeadingNode();
        private final String content;

        HeadingParser(int level, String content) {
            block.level = level;
            this.content = content;
        }

        @Override
        public Node getBlock() {
            return block;
        }

        @Override
        public boolean tryContinue(DocumentParser state) {
            // A heading is a single line, so no later line continues it.
            return false;
        }

        @Override
        public void parseInlines(InlineParser inlineParser) {
            inlineParser.parse(content, block);
        }
    }

    /** A one-line block without content (a thematic break). */
    private static final class LeafParser extends BlockParser {
        private final Node block;

        LeafParser(Node block) {
            this.block = block;
        }

        @Override
        public Node getBlock() {
            return block;
        }

        @Override
        public boolean tryContinue(DocumentParser state) {
            return false;
        }
    }

    /** A fenced code block (CodeNode), ended by a fence of the same character at least as long. */
    private static final class FencedCodeParser extends BlockParser {
        private final CodeNode block = new CodeNode();
        private final StringBuilder content = new StringBuilder();
        private final char fenceChar;
        private final int fenceLength;
        private final int fenceIndent;
        private boolean infoLine = true;

        FencedCodeParser(char fenceChar, int fenceLength, int fenceIndent) {
            this.fenceChar = fenceChar;
            this.fenceLength = fenceLength;
            this.fenceIndent = fenceIndent;
        }

        @Override
        public Node getBlock() {
            return block;
        }

        @Override
        public boolean tryContinue(DocumentParser state) {
            String rest = state.line.substring(state.nextNonSpace);
            // A closing fence has an indent below four and a run of the same character at least
            // fenceLength long, with only whitespace after it. "````" closes a "```" fence; "~~~"
            // does not.
            if (state.indent < 4 && rest.length() >= fenceLength && rest.charAt(0) == fenceChar) {
                int run = 0;
                while (run < rest.length() && rest.charAt(run) == fenceChar) {
                    run++;
                }
                if (run >= fenceLength && rest.substring(run).trim().isEmpty()) {
                    // Tells parseLine to close this fence and drop the rest of the line.
                    state.lineFinished = true;
                    return true;
                }
            }
            int i = state.index;
            // Content lines lose up to as many leading spaces as the opening fence was indented.
            for (int k = 0; k < fenceIndent && i < state.line.length() && state.line.charAt(i) == ' '; k++) {
                i++;
            }
            state.index = i;
            return true;
        }

        @Override
        public void addLine(String line) {
            // The first line given is the rest of the opening fence's line (its info string), not code.
            if (infoLine) {
                infoLine = false;
                return;
            }
            content.append(line).append('\n');
        }

        @Override
        public void closeBlock() {
            // The node gets its text only when the block closes.
            block.text = content.toString();
        }
    }

    /** An indented code block (PlainTextNode); trailing blank lines are not part of it. */
    private static final class IndentedCodeParser extends BlockParser {
        private final PlainTextNode block = new PlainTextNode();
        private final List<String> lines = new ArrayList<>();

        @Override
        public Node getBlock() {
            return block;
        }

        @Override
        public boolean tryContinue(DocumentParser state) {
            // The indent test comes first, so a blank line of four or more spaces keeps the spaces
            // past the first four.
            if (state.indent >= 4) {
                state.index += 4;
                return true;
            }
            if (state.blank) {
                // Blank lines continue the block, so blank lines between code lines stay in the
                // code.
                state.index = state.nextNonSpace;
                return true;
            }
            return false;
        }

        @Override
        public void addLine(String line) {
            lines.add(line);
        }

        @Override
        public void closeBlock() {
            // Trailing blank lines are dropped: ["a", "", "b", "", ""] gives "a\n\nb\n".
            int end = lines.size();
            while (end > 0 && lines.get(end - 1).trim().isEmpty()) {
                end--;
            }
            StringBuilder sb = new StringBuilder();
            for (String line : lines.subList(0, end)) {
                sb.append(line).append('\n');
            }
            block.text = sb.toString();
        }
    }

    /** A block of raw HTML (AutoLinkNode), ended by a blank line. */
    private static final class HtmlBlockParser extends BlockParser {
        private final AutoLinkNode block = new AutoLinkNode();
        private final List<String> lines = new ArrayList<>();

        @Override
        public Node getBlock() {
            return block;
        }

        @Override
        public boolean tryContinue(DocumentParser state) {
            // Only a blank line ends the HTML block.
            return !state.blank;
        }

        @Override
        public void addLine(String line) {
            lines.add(line);
        }

        @Override
        public void closeBlock() {
            // The lines are joined with newlines when the block closes.
            block.url = String.join("\n", lines);
        }
    }
}
