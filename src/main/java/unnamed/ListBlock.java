package unnamed;

import java.util.List;

/**
 * A markdown table block under the name the block builder (ProxyHolder) uses: it is the
 * TableBlock that toPlainText reads (header cell texts, rows of cell texts, each column's
 * alignment).
 */
public final class ListBlock extends TableBlock {
    public ListBlock(List headers, List rows, List markers) {
        super(headers, rows, markers);
    }
}
