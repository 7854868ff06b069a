package unnamed;

import java.util.List;

/**
 * The facts section's flow-row content (kind 1): one fact pill per item of items, in order. Waits for
 * AppDetailSectionsKt to come into the build.
 */
public final class ListItemsContent implements TriFunction {
    public final int kind;
    public final List items;

    public ListItemsContent(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        throw new IllegalStateException("ListItemsContent waits for AppDetailSectionsKt");
    }
}
