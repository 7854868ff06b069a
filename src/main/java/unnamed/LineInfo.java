package unnamed;

/** Another name of ListItemInfo, as a lazy layout's line of items. */
public class LineInfo extends ListItemInfo {
    public LineInfo(int index, Object key, int offset, int size) {
        super(index, key, offset, size);
    }
}
