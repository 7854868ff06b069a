/*
 * Computes a value from a ListState, with the kind fixed at construction. Kind 0 gives a header
 * scroll fraction and kind 1 whether the list is near its end. Kind 3 gives the state's current
 * value and kind 4 the total item count. Kinds 2, 5 and any others give a pair of the last visible
 * index and the total count.
 */
package unnamed;

import java.util.Iterator;

public final class StateValueProvider implements Function0 {
    public final int kind;
    public final ListState owner;

    public StateValueProvider(ListState stateHolder4, int i) {
        this.kind = i;
        this.owner = stateHolder4;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        ListState stateHolder4 = this.owner;
        switch (i) {
            case 0:
                {
                    Object head = null;
                    Iterator it = stateHolder4.layoutInfo().visibleItems.iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        // Only a visible item keyed "head" counts; if none is visible, the
                        // fraction stays at 1.
                        if (((ListItemInfo) next).key.equals("head")) {
                            head = next;
                            break;
                        }
                    }
                    ListItemInfo headItem = (ListItemInfo) head;
                    float f = 1.0f;
                    // While the first visible index is 0 or below, the fraction is scrollOffset
                    // divided by the head's size, clamped to 0 to 1. A size below 1 is treated as
                    // 1, which avoids dividing by zero. Example: offset 30 with size 120 gives
                    // 0.25.
                    if (stateHolder4.firstVisibleIndex() <= 0 && headItem != null) {
                        float offset = stateHolder4.scrollOffset();
                        int i2 = headItem.size;
                        if (i2 < 1) {
                            i2 = 1;
                        }
                        f = Ranges.coerceIn(offset / i2, 0.0f, 1.0f);
                    }
                    return Float.valueOf(f);
                }
            case 1:
                {
                    boolean z = true;
                    ListLayoutInfo layoutInfo = stateHolder4.layoutInfo();
                    // An empty or inverted viewport gives false. Otherwise the result is true only
                    // when the last visible index is at least totalCount minus 3; with 20 items,
                    // that needs index 17 or higher.
                    if (layoutInfo.viewportEnd <= layoutInfo.viewportStart) {
                        z = false;
                    } else {
                        ListItemInfo lastItem = (ListItemInfo) ListUtils.lastOrNull(layoutInfo.visibleItems);
                        if (lastItem == null || lastItem.index < layoutInfo.totalCount - 3) {
                            z = false;
                        }
                    }
                    return Boolean.valueOf(z);
                }
            case 2:
                {
                    ListItemInfo lastItem = (ListItemInfo) ListUtils.lastOrNull(stateHolder4.layoutInfo().visibleItems);
                    // The index is null when no item is visible.
                    Integer lastIndex = lastItem != null ? Integer.valueOf(lastItem.index) : null;
                    Integer total = stateHolder4.layoutInfo().totalCount;
                    return new Pair(lastIndex, total);
                }
            case 3:
                return stateHolder4.currentValue();
            case 4:
                return stateHolder4.layoutInfo().totalCount;
            case 5:
                {
                    ListItemInfo lastItem = (ListItemInfo) ListUtils.lastOrNull(stateHolder4.layoutInfo().visibleItems);
                    Integer lastIndex = lastItem != null ? Integer.valueOf(lastItem.index) : null;
                    Integer total = stateHolder4.layoutInfo().totalCount;
                    return new Pair(lastIndex, total);
                }
            default:
                {
                    ListItemInfo lastItem = (ListItemInfo) ListUtils.lastOrNull(stateHolder4.layoutInfo().visibleItems);
                    Integer lastIndex = lastItem != null ? Integer.valueOf(lastItem.index) : null;
                    Integer total = stateHolder4.layoutInfo().totalCount;
                    return new Pair(lastIndex, total);
                }
        }
    }
}
