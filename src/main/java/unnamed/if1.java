package unnamed;

import java.util.List;

/**
 * Lambdas over a list that R8 merged, by kind. Kind 8 is the draw-order key of an app icon stack's
 * icon index (AppCardsKt.AppIconStack, through IconOrderComparator): its grid row, so the back row
 * (row 0) is drawn first and the front row, the first icons, over it.
 */
public final class if1 implements Function1 {
    public final int kind;
    public final List items;

    public if1(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Object invoke(Object argument) {
        if (kind != 8) {
            throw new IllegalStateException("if1 kind " + kind + " is not created by any file");
        }
        return AppCardsKt.gridPosition(((Number) argument).intValue(), items.size()).row;
    }
}
