package unnamed;

/**
 * Readers of a list state. Kind 5 is the profile list's load-more key: the item count once the last
 * visible item is within three of the end, else null (ToggleRow loads more on each new key).
 */
public final class ListStateLambda implements Function0 {
    public final ListState state;
    public final int kind;

    public ListStateLambda(ListState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ListLayoutInfo info = state.layoutInfo();
        ListItemInfo last = (ListItemInfo) ListUtils.lastOrNull(info.visibleItems);
        return last != null && last.index >= info.totalCount - 3 ? Integer.valueOf(info.totalCount) : null;
    }
}
