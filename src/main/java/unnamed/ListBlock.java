package unnamed;

import java.util.List;

/** A markdown table block: header cell texts, rows of cell texts, and each column's alignment. */
public final class ListBlock implements ContentBlock {
    public final List headers;
    public final List rows;
    public final List markers;

    public ListBlock(List headers, List rows, List markers) {
        this.headers = headers;
        this.rows = rows;
        this.markers = markers;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ListBlock && headers.equals(((ListBlock) o).headers) && rows.equals(((ListBlock) o).rows)
                && markers.equals(((ListBlock) o).markers);
    }

    @Override
    public int hashCode() {
        return (headers.hashCode() * 31 + rows.hashCode()) * 31 + markers.hashCode();
    }
}
