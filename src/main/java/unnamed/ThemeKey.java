/*
 * Value key pairing a Resources.Theme with an int id. Equality compares the theme through ih1.r
 * and the id with ==, and the hash combines both fields.
 */
package unnamed;

import android.content.res.Resources;

public final class ThemeKey {
    public final Resources.Theme theme;
    public final int id;

    public ThemeKey(Resources.Theme theme, int id) {
        this.theme = theme;
        this.id = id;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThemeKey)) {
            return false;
        }
        ThemeKey themeKey = (ThemeKey) obj;
        if (!ih1.r(this.theme, themeKey.theme)) {
            return false;
        }
        return this.id == themeKey.id;
    }

    @Override
    public final int hashCode() {
        // Theme hash times 31 plus the id, e.g. a theme hash of 2 and an id of 7 give 69.
        int result = this.theme.hashCode() * 31;
        return Integer.hashCode(this.id) + result;
    }

    @Override
    public final String toString() {
        // Produces text of the form Key(theme=<theme>, id=<id>).
        return jf2.k(new StringBuilder("Key(theme=").append(this.theme).append(", id="), this.id, ')');
    }
}
