/*
 * Holds the inputs for laying out a StyledText: a TextStyle, a Density and a FontResolver. It
 * caches one pr in j for the last direction k; j stays null until a is called.
 */
package unnamed;

import java.util.List;

public final class nk3 {
    public pr j;
    public LayoutDirection k;
    public final StyledText a;
    public final TextStyle b;
    public final int c;
    public final int d;
    public final boolean e;
    public final int f;
    public final Density g;
    public final FontResolver h;
    public final List i;

    public nk3(StyledText a, TextStyle b, boolean e, Density g, FontResolver h, int i) {
        this.a = a;
        this.b = b;
        c = Integer.MAX_VALUE;
        d = 1;
        this.e = e;
        f = 1;
        this.g = g;
        this.h = h;
        this.i = EmptyList.h;
    }

    /**
     * j is rebuilt when it is null, when k changes or when j.b() returns true, using the style
     * that u13.e returns for k.
     */
    public final void a(LayoutDirection k) {
        pr j = this.j;
        if (j == null || k != this.k || j.b()) {
            this.k = k;
            TextStyle tm = u13.e(b, k);
            j = new pr(a, tm, i, g, h);
        }
        this.j = j;
    }
}
