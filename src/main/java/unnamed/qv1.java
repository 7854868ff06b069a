package unnamed;

import android.graphics.Typeface;

/** A family of one typeface that is already loaded (LoadedFontFamily); m.i is the typeface. */
public final class qv1 extends AbstractSpec {
    /** The loaded typeface (i). */
    public static final class Loaded {
        public final Typeface i;

        public Loaded(Typeface typeface) {
            this.i = typeface;
        }
    }

    public final Loaded m;

    public qv1(Typeface typeface) {
        this.m = new Loaded(typeface);
    }
}
