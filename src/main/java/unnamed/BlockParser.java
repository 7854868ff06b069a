package unnamed;

/**
 * Parses one markdown block while DocumentParser feeds it lines: tryContinue says whether the
 * current line still belongs to the block (and may move the line's index past the block's own
 * marker), addLine takes the rest of the line, closeBlock finishes the block and parseInlines
 * fills it with inline nodes once the whole document is read.
 */
public abstract class BlockParser {
    /** The node this parser builds. */
    public abstract Node getBlock();

    /** Whether the current line of state continues this block. */
    public abstract boolean tryContinue(DocumentParser state);

    public boolean isContainer() {
        return false;
    }

    public boolean canContain(Node block) {
        return false;
    }

    /** Whether a line that continues no open block may still be added to this one (a paragraph's lazy lines). */
    public boolean canHaveLazyContinuationLines() {
        return false;
    }

    public void addLine(String line) {
    }

    public void closeBlock() {
    }

    public void parseInlines(InlineParser inlineParser) {
    }
}
