package unnamed;

/** The item info that lazy list measuring makes; its other names are LineInfo and ListItemInfo. */
public class ItemInfo extends LineInfo {
    public ItemInfo(int index, Object key, int offset, int size) {
        super(index, key, offset, size);
    }
}
