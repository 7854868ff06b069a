package unnamed;

/**
 * Another name of ListItemInfo, as a lazy layout's line of items; also a text layout's paragraph
 * info (ParagraphLayout.paragraphInfos): the paragraph and the index of its first line.
 */
public class LineInfo extends ListItemInfo {
    public Paragraph paragraph;
    public int startLine;

    public LineInfo(int index, Object key, int offset, int size) {
        super(index, key, offset, size);
    }

    public LineInfo(Paragraph paragraph, int startLine) {
        super(0, null, 0, 0);
        this.paragraph = paragraph;
        this.startLine = startLine;
    }
}
