package unnamed;

import java.util.List;

/**
 * Lambdas over a list that R8 merged, by kind. Kind 8, the draw-order key of an app icon stack's
 * icons (AppCardsKt), waits for the comparator it is handed to (IconOrderComparator).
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
        throw new IllegalStateException("if1 kind " + kind + " has no body yet");
    }
}
