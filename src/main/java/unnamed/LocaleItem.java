/*
 * Wraps one Locale so that two items are equal and hash alike exactly when their locales do; the
 * text form is the language tag.
 */
package unnamed;

import java.util.Locale;

/** One locale of a LocaleSnapshot. */
public final class LocaleItem {
    public final Locale a;

    public LocaleItem(Locale locale) {
        this.a = locale;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LocaleItem && a.equals(((LocaleItem) other).a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }

    @Override
    public String toString() {
        return a.toLanguageTag();
    }
}
