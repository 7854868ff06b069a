/*
 * Key compared by font alone: equals tests font with ih1.r, and hashCode is the font's hash times
 * 31, e.g. 2 gives 62. toString always reports loaderKey as null.
 */
package unnamed;

public final class FontKey {
    public final Typeface2 font;

    @Override
    public final boolean equals(Object other) {
        boolean z = this == other ? true : false;
        if (!z) {
            if (other instanceof FontKey) {
                if (!ih1.r(this.font, ((FontKey) other).font)) {
                    return false;
                }
                z = true;
            } else {
                z = false;
            }
        }
        return z;
    }

    @Override
    public final int hashCode() {
        return this.font.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "Key(font=" + this.font + ", loaderKey=" + ((Object) null) + ')';
    }

    public FontKey(Typeface2 font) {
        this.font = font;
    }
}
