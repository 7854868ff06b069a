/*
 * Records one pointer's change between two input events: id, current and previous time, position
 * and pressed state, pressure, type, scroll delta, scale, pan offset and optional historical
 * samples. Consumption lives in the two mutable flags o and p. When q is set, both a() and b()
 * defer to q instead, so a chain of q links shares the consumed state of its last element.
 * toString reports isConsumed through b() and therefore follows the same chain.
 */
package unnamed;

import java.util.ArrayList;

public final class tl2 {

    // Change that consumption is forwarded to, if any
    public tl2 q;

    public final long a;

    public final long b;

    public final long c;

    public final boolean d;

    public final float e;

    public final long f;

    public final long g;

    public final boolean h;

    /**
     * o and p both start from isConsumed and are both set by a(); b() is true if either is set.
     */
    public boolean o;

    public final int i;

    /**
     * m holds the historical samples. It is null unless the second constructor set it, and
     * toString then prints EmptyList.h.
     */
    public ArrayList m;

    public final long j;

    public final float k;

    public final long l;

    public boolean p;

    /**
     * n is set only by the second constructor, to historicalOffset; the first constructor leaves
     * it at 0.
     */
    public long n;

    /** Another name of c, read by callers as position. */
    public final long position;

    public tl2(long id, long uptimeMillis, long position, boolean pressed, float pressure, long previousUptimeMillis, long previousPosition, boolean previousPressed, boolean isConsumed, int type, long scrollDelta, float scaleFactor, long panOffset) {
        this.a = id;
        this.b = uptimeMillis;
        this.c = position;
        // position and c always hold the same value, since both are final and assigned from one
        // argument.
        this.position = position;
        this.d = pressed;
        this.e = pressure;
        this.f = previousUptimeMillis;
        this.g = previousPosition;
        this.h = previousPressed;
        this.i = type;
        this.j = scrollDelta;
        this.k = scaleFactor;
        this.l = panOffset;
        this.n = 0;
        this.o = isConsumed;
        this.p = isConsumed;
    }

    /**
     * With no q, this change marks itself consumed. Otherwise the call recurses down q, and this
     * change's own flags stay unchanged.
     */
    public final void a() {
        tl2 q = this.q;
        if (q == null) {
            this.o = true;
            this.p = true;
        } else if (q != null) {
            q.a();
        }
    }

    /**
     * Reads follow the same chain as a(), so while q is set this change's own o and p are ignored.
     * Example: if q was consumed, b() is true even when o and p are both false.
     */
    public final boolean b() {
        tl2 q = this.q;
        if (q != null) {
            return q.b();
        }
        return this.o || this.p;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PointerInputChange(id=");
        sb.append((Object) rv.U(this.a));
        sb.append(", uptimeMillis=");
        sb.append(this.b);
        sb.append(", position=");
        sb.append((Object) Offset.h(this.c));
        sb.append(", pressed=");
        sb.append(this.d);
        sb.append(", pressure=");
        sb.append(this.e);
        sb.append(", previousUptimeMillis=");
        sb.append(this.f);
        sb.append(", previousPosition=");
        sb.append((Object) Offset.h(this.g));
        sb.append(", previousPressed=");
        sb.append(this.h);
        sb.append(", isConsumed=");
        sb.append(b());
        sb.append(", type=");
        sb.append((Object) zl2.a(this.i));
        sb.append(", historical=");
        Object historical = this.m;
        if (historical == null) {
            historical = EmptyList.h;
        }
        sb.append(historical);
        sb.append(", scrollDelta=");
        sb.append((Object) Offset.h(this.j));
        sb.append(", scaleFactor=");
        sb.append(this.k);
        sb.append(", panOffset=");
        sb.append((Object) Offset.h(this.l));
        sb.append(')');
        return sb.toString();
    }

    public tl2(long id, long uptimeMillis, long position, boolean pressed, float pressure, long previousUptimeMillis, long previousPosition, boolean previousPressed, int type, ArrayList historical, long scrollDelta, float scaleFactor, long panOffset, long historicalOffset) {
        // Passes false for isConsumed, so a change built this way starts unconsumed, and then
        // attaches historical and historicalOffset.
        this(id, uptimeMillis, position, pressed, pressure, previousUptimeMillis, previousPosition, previousPressed, false, type, scrollDelta, scaleFactor, panOffset);
        this.m = historical;
        this.n = historicalOffset;
    }
}
