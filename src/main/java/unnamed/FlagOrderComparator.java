/*
 * Orders CatalogNameKeys so that keys whose URL's onion-host test matches flag come first as group
 * 0, and all other keys come after as group 1. Two keys in the same group compare as equal.
 */
package unnamed;

import java.util.Comparator;

public final class FlagOrderComparator implements Comparator {
    public final boolean flag;

    public FlagOrderComparator(boolean flag) {
        this.flag = flag;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        CatalogNameKey first = (CatalogNameKey) obj;
        CatalogNameKey second = (CatalogNameKey) obj2;
        return Integer.valueOf(Pairs.isOnionHost(first.url) == this.flag ? 0 : 1).compareTo(Integer.valueOf(Pairs.isOnionHost(second.url) == this.flag ? 0 : 1));
    }
}
