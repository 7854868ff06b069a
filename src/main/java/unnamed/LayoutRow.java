/*
 * A row record holding its index, the list it belongs to, optional width bounds and first and last
 * items, all null until set elsewhere.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class LayoutRow implements ListMember {
    public final int index;
    public final List siblings;
    public Float minWidth;
    public Float maxWidth;
    public RowItem first;
    public RowItem last;

    public LayoutRow(int i, ArrayList arrayList) {
        this.index = i;
        this.siblings = arrayList;
        this.minWidth = null;
        this.maxWidth = null;
        this.first = null;
        this.last = null;
    }

    @Override // unnamed.ListMember
    public final boolean isRegistered() {
        // Without an equals override, contains matches this exact object, so the row is registered
        // only while that instance is in the list.
        return this.siblings.contains(this);
    }
}
