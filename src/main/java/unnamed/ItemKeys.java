package unnamed;

import java.util.List;

/**
 * A lazy list's per-index lambda over a list of items: it gives selector's value for the item at
 * the index (an item key or content type). Built without a selector it is the default content
 * type, null for every item. kind only tells the merged lambdas apart.
 */
public final class ItemKeys implements Function1 {
    public final Function1 selector;
    public final List items;
    public final int kind;

    public ItemKeys(Function1 selector, List items, int kind) {
        this.selector = selector;
        this.items = items;
        this.kind = kind;
    }

    public ItemKeys(Function1 selector, List items) {
        this(selector, items, 0);
    }

    public ItemKeys(int kind, List items) {
        this(null, items, kind);
    }

    @Override
    public Object invoke(Object index) {
        Object item = items.get(((Number) index).intValue());
        return selector == null ? null : selector.invoke(item);
    }
}
