/*
 * Performs one of three two-argument jobs, chosen by the constructor that built it. Kind 0
 * composes the more indicator for index. Kind 1 splits an ItemSource into a ListPair of two lists,
 * collected with IndexFilter flags 1 and 0. Kind 2 labels a list item with its checkmark or a
 * numbered position.
 */
package unnamed;

import java.util.List;

public final class IndexedLambda implements Function2 {
    public final int kind;
    public final int index;

    /**
     * The single-argument constructor always yields kind 1.
     */
    public IndexedLambda(int i) {
        this.kind = 1;
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                AppDetailSectionsKt.zappersMoreIndicator(this.index, ComposeUtils2.interleaveBits(1), composer);
                return Unit.INSTANCE;
            case 1:
                ItemSource source = (ItemSource) obj;
                source.getClass();
                return new ListPair((List) source.collect(new IndexFilter(this.index, 1)), (List) source.collect(new IndexFilter(this.index, 0)));
            default:
                int intValue = ((Number) obj).intValue();
                ListItem item = (ListItem) obj2;
                item.getClass();
                String checkmarkFor = ProxyHolder.checkmarkFor(item);
                // With no checkmark the label is the offset position: index 1 and position 2 give
                // "3.".
                return checkmarkFor == null ? (this.index + intValue) + "." : checkmarkFor;
        }
    }

    /** The second argument only selects this constructor. */
    public IndexedLambda(int i, int marker) {
        this.kind = 0;
        this.index = i;
    }

    public IndexedLambda(ProxyHolder holder, int i) {
        this.kind = 2;
        this.index = i;
    }
}
