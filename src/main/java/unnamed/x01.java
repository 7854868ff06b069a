package unnamed;

import java.util.List;

/** One line of a lazy grid (its line configuration): the index of its first item (a) and its items' spans (b). */
public final class x01 {
    public final int a;
    public final List b;

    public x01(int firstItemIndex, List spans) {
        this.a = firstItemIndex;
        this.b = spans;
    }
}
