package unnamed;

import java.util.Comparator;
import java.util.List;

/**
 * Orders an app icon stack's indices by their draw-order key (orderKey of the index), so icons are
 * drawn in the key's order; equal keys keep the indices' order (the sort is stable).
 */
public final class IconOrderComparator implements Comparator {
    public final Function1 orderKey;
    public final List icons;

    public IconOrderComparator(Function1 orderKey, List icons) {
        this.orderKey = orderKey;
        this.icons = icons;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int compare(Object a, Object b) {
        Comparable ka = (Comparable) orderKey.invoke(a);
        Comparable kb = (Comparable) orderKey.invoke(b);
        if (ka == kb) {
            return 0;
        }
        if (ka == null) {
            return -1;
        }
        return kb == null ? 1 : ka.compareTo(kb);
    }
}
