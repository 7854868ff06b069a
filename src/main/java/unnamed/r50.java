package unnamed;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/** Short names of in-place list sorting. */
public final class r50 {
    private r50() {
    }

    /** Sorts list in place into natural order; the sort is stable. */
    public static void n0(List list) {
        if (list.size() > 1) {
            Collections.sort(list);
        }
    }

    /** Sorts list in place by comparator; the sort is stable. */
    public static void o0(List list, Comparator comparator) {
        if (list.size() > 1) {
            Collections.sort(list, comparator);
        }
    }
}
