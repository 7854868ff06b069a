package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * The GitHub-flavoured syntax extensions of the markdown parser, one per kind: 0 tables (a
 * header row, a delimiter row of dashes with optional ':' for alignment, then body rows), 1
 * strikethrough (text between runs of one or two '~' of the same length) and 2 task list items
 * (a leading "[ ]" or "[x]" of a list item becomes a BooleanOption, see TaskListMarkerHandler).
 */
public final class SyntaxExtension implements MarkdownExtension, EventListener {
    private static final Pattern DELIMITER_ROW = Pattern.compile("\\|?\\s*:?-+:?\\s*(?:\\|\\s*:?-+:?\\s*)*\\|?\\s*");

    public final int kind;

    public SyntaxExtension(int kind) {
        this.kind = kind;
    }

    @Override
    public void dispatch(Event event) {
        switch (kind) {
            case 0:
                event.blockParserFactories.add((DocumentParser.BlockFactory) SyntaxExtension::tryStartTable);
                break;
            case 1:
                event.delimiterProcessors.add(new InlineParser.DelimiterProcessor() {
                    @Override
                    public char delimiterChar() {
                        return '~';
                    }

                    @Override
                    public int use(int openerLength, int closerLength) {
                        return openerLength == closerLength && openerLength <= 2 ? openerLength : 0;
                    }

                    @Override
                    public Node create(int used) {
                        return new StrikeNode();
                    }
                });
                break;
            default:
                event.postProcessors.add((PostProcessor) document -> {
                    new TaskListMarkerHandler().visitChildren(document);
                    return document;
                });
                break;
        }
    }

    /** A paragraph of one line followed by a delimiter row with as many cells starts a table. */
    private static BlockParser tryStartTable(DocumentParser state, BlockParser matched) {
        if (!(matched instanceof DocumentParser.ParagraphParser) || state.indent >= 4) {
            return null;
        }
        List<String> paragraphLines = ((DocumentParser.ParagraphParser) matched).lines;
        String row = state.line.substring(state.nextNonSpace);
        if (paragraphLines.size() != 1 || row.indexOf('|') < 0 && paragraphLines.get(0).indexOf('|') < 0
                || !DELIMITER_ROW.matcher(row).matches()) {
            return null;
        }
        List<String> header = cells(paragraphLines.get(0));
        List<String> delimiters = cells(row);
        if (header.size() != delimiters.size()) {
            return null;
        }
        int[] alignments = new int[delimiters.size()];
        for (int i = 0; i < alignments.length; i++) {
            String d = delimiters.get(i).trim();
            boolean left = d.startsWith(":");
            boolean right = d.endsWith(":");
            // TypeItem.kind: 0 none, 1 left, 2 center, 3 right.
            alignments[i] = left && right ? 2 : right ? 3 : left ? 1 : 0;
        }
        state.replaceParagraph = true;
        state.index = state.line.length();
        return new TableParser(header, alignments);
    }

    /** The cells of a row: split at each '|' that is not escaped, without the outer pipes. */
    static List<String> cells(String row) {
        String line = row.trim();
        if (line.startsWith("|")) {
            line = line.substring(1);
        }
        if (line.endsWith("|") && !line.endsWith("\\|")) {
            line = line.substring(0, line.length() - 1);
        }
        List<String> cells = new ArrayList<>();
        StringBuilder cell = new StringBuilder();
        for (int i = 0; i < line.length(); i++) {
            char c = line.charAt(i);
            if (c == '\\' && i + 1 < line.length() && line.charAt(i + 1) == '|') {
                cell.append("\\|");
                i++;
            } else if (c == '|') {
                cells.add(cell.toString().trim());
                cell.setLength(0);
            } else {
                cell.append(c);
            }
        }
        cells.add(cell.toString().trim());
        return cells;
    }

    /** The body rows of a table; the header rows sit in an OrderedList section before it. */
    public static final class TableBody extends Node {
    }

    /** A table (ReplyAction): continued by lines with a '|'; a body row keeps the header's number of cells. */
    private static final class TableParser extends BlockParser {
        private final ReplyAction block = new ReplyAction();
        private final List<String> header;
        private final int[] alignments;
        private final List<List<String>> rows = new ArrayList<>();
        private boolean delimiterLine = true;

        TableParser(List<String> header, int[] alignments) {
            this.header = header;
            this.alignments = alignments;
        }

        @Override
        public Node getBlock() {
            return block;
        }

        @Override
        public boolean tryContinue(DocumentParser state) {
            if (!state.blank && state.line.indexOf('|', state.nextNonSpace) >= 0) {
                state.index = state.nextNonSpace;
                return true;
            }
            return false;
        }

        @Override
        public void addLine(String line) {
            // The first line given is what is left of the delimiter row.
            if (delimiterLine) {
                delimiterLine = false;
                return;
            }
            rows.add(cells(line));
        }

        @Override
        public void parseInlines(InlineParser inlineParser) {
            OrderedList head = new OrderedList();
            block.appendChild(head);
            head.appendChild(row(header, inlineParser));
            if (!rows.isEmpty()) {
                TableBody body = new TableBody();
                block.appendChild(body);
                for (List<String> cells : rows) {
                    body.appendChild(row(cells, inlineParser));
                }
            }
        }

        private ChildGroup row(List<String> cells, InlineParser inlineParser) {
            ChildGroup row = new ChildGroup();
            for (int i = 0; i < alignments.length; i++) {
                TypeItem cell = new TypeItem();
                cell.kind = alignments[i];
                if (i < cells.size()) {
                    inlineParser.parse(cells.get(i), cell);
                }
                row.appendChild(cell);
            }
            return row;
        }
    }
}
