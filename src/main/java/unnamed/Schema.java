package unnamed;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;

/**
 * A trust summary as the profile and app screens keep it; fields maps a key to its profile. The
 * readers show only fields; the other values are kept by position. The constructor takes the
 * defaults mask: a set bit (0 to 7, in field order) takes that field's default.
 */
public final class Schema extends TrustOptions {
    public final Object a;
    public final boolean b;
    public final Object c;
    public final boolean d, e, f, g;
    public final Map fields;

    public Schema(Object a, boolean b, Object c, boolean d, boolean e, boolean f, boolean g, Map fields, int mask) {
        this.a = (mask & 1) != 0 ? null : a;
        this.b = (mask & 2) == 0 && b;
        this.c = (mask & 4) != 0 ? null : c;
        this.d = (mask & 8) == 0 && d;
        this.e = (mask & 16) == 0 && e;
        this.f = (mask & 32) == 0 && f;
        this.g = (mask & 64) == 0 && g;
        this.fields = (mask & 128) != 0 || fields == null ? Collections.emptyMap() : fields;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Schema)) {
            return false;
        }
        Schema o = (Schema) other;
        return Objects.equals(a, o.a) && b == o.b && Objects.equals(c, o.c) && d == o.d && e == o.e && f == o.f
                && g == o.g && fields.equals(o.fields) && enforced == o.enforced && scoped == o.scoped;
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b, c, d, e, f, g, fields, enforced, scoped);
    }

    @Override
    public boolean isActive() {
        return !fields.isEmpty();
    }
}
