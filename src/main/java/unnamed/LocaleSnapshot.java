/*
 * Holds locale items in order; iteration, equality and hashing all go to the wrapped list, so two
 * snapshots are equal only when they hold equal items in the same order.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/** An ordered list of locales for text (LocaleList). */
public final class LocaleSnapshot implements Iterable<LocaleItem> {
    /**
     * The shared empty snapshot, backed by the immutable empty list.
     */
    public static final LocaleSnapshot j = new LocaleSnapshot(Collections.emptyList());

    public final List<LocaleItem> h;

    public LocaleSnapshot(List<LocaleItem> locales) {
        this.h = locales;
    }

    @Override
    public Iterator<LocaleItem> iterator() {
        return h.iterator();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LocaleSnapshot && h.equals(((LocaleSnapshot) other).h);
    }

    @Override
    public int hashCode() {
        return h.hashCode();
    }

    @Override
    public String toString() {
        return "LocaleList(localeList=" + h + ')';
    }
}
