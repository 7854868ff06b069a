package unnamed;

import java.util.List;

/**
 * A table in parsed markdown: the header cells, the body rows (each a list of cells) and one
 * alignment marker per column.
 */
public class TableBlock implements ContentBlock {
    public final List<StyledText> header;
    public final List<List<StyledText>> rows;
    public final List markers;

    public TableBlock(List<StyledText> header, List<List<StyledText>> rows, List markers) {
        this.header = header;
        this.rows = rows;
        this.markers = markers;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TableBlock && header.equals(((TableBlock) other).header)
                && rows.equals(((TableBlock) other).rows) && markers.equals(((TableBlock) other).markers);
    }

    @Override
    public int hashCode() {
        return (header.hashCode() * 31 + rows.hashCode()) * 31 + markers.hashCode();
    }
}
