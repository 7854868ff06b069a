/*
 * Holds a list of items and a tag string, both set at construction.
 */
package unnamed;

import java.util.ArrayList;

public final class TaggedItems implements i01 {
    public final ArrayList items;
    public final String tag;

    public TaggedItems(ArrayList items, int offset, int length, String tag) {
        this.items = items;
        this.tag = tag;
    }
}
