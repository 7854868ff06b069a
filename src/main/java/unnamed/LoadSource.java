package unnamed;

/**
 * The publish state of a page's comment composer (LoadedPage.m, read by its comment and reply
 * fields). DispatchFrame kind 0 sets a (signed in), f (the account has a name) and g (the signer
 * takes requests); the other fields are carried over by copy.
 */
public final class LoadSource {
    public final boolean a, b;
    public final Object c;
    public final int d;
    public final boolean e, f, g, h;
    public final Object i, j, k;
    public final boolean l;
    public final Object m;

    public LoadSource(boolean a, boolean b, Object c, int d, boolean e, boolean f, boolean g, boolean h, Object i, Object j,
            Object k, boolean l, Object m) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
    }

    /** A copy with the given values, except those whose bit (1 << field index) is set in keep. */
    public static LoadSource copy(LoadSource s, boolean a, boolean b, Object c, int d, boolean e, boolean f, boolean g, boolean h,
            Object i, Object j, Object k, boolean l, Object m, int keep) {
        return new LoadSource((keep & 1) != 0 ? s.a : a, (keep & 2) != 0 ? s.b : b, (keep & 4) != 0 ? s.c : c,
                (keep & 8) != 0 ? s.d : d, (keep & 16) != 0 ? s.e : e, (keep & 32) != 0 ? s.f : f, (keep & 64) != 0 ? s.g : g,
                (keep & 128) != 0 ? s.h : h, (keep & 256) != 0 ? s.i : i, (keep & 512) != 0 ? s.j : j,
                (keep & 1024) != 0 ? s.k : k, (keep & 2048) != 0 ? s.l : l, (keep & 4096) != 0 ? s.m : m);
    }
}
