/*
 * Pairs an int kind with a list of items. The no-argument form gives kind 1 with one null item,
 * the ArrayList form gives kind 0, and the third form takes both values as given.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class IndexedList {
    public final int kind;
    public final List items;

    public IndexedList() {
        this.kind = 1;
        this.items = Collections.singletonList(null);
    }

    public IndexedList(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    public IndexedList(ArrayList arrayList) {
        this.kind = 0;
        this.items = arrayList;
    }
}
