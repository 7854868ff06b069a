package unnamed;

import java.util.Collection;

/** Short names of collection helpers; they delegate to ListUtils. */
public final class s50 {
    private s50() {
    }

    public static Collection p0(Iterable items, Collection destination) {
        return ListUtils.addAllTo(items, destination);
    }

    public static boolean q0(Collection collection, Object[] elements) {
        return ListUtils.addAll(collection, elements);
    }
}
