package unnamed;

public abstract class nk2 {
    public int h;
    public int i;
    /** Measured width and height under the other names callers read (kept equal to h and i). */
    public int width, height, offsetX, offsetY;
    public long j = 0L;
    public long k = ok2.a;
    public long l = 0L;

    public int b0() {
        // j packs two ints: this is the low 32 bits, and g0 gives the high 32.
        return (int) (j & 0xffffffffL);
    }

    public int g0() {
        return (int) (j >> 32);
    }

    // Clamps the packed size to the constraints and stores half of the difference as a packed offset.
    public final void h0() {
        this.h = f34.D((int) (this.j >> 32), Constraints.j(k), Constraints.h(k));
        int i = this.i = f34.D((int) (this.j & 0xffffffffL), Constraints.i(k), Constraints.g(k));
        int h = width = offsetX = this.h;
        height = offsetY = i;
        long j = this.j;
        // Example: j packs (100, 40) and is clamped to (80, 40), so l packs (-10, 0). Division
        // truncates, so a difference of -5 gives -2. The mask stops a negative low half from
        // changing the high half.
        l = (long) ((h - (int) (j >> 32)) / 2) << 32 | 0xffffffffL & (i - (int) (j & 0xffffffffL)) / 2;
    }

    public Object i() {
        return null;
    }

    public void l0(long l, float f, LayerHandle x) {
        i0(l, f, null);
    }

    /**
     * h0 runs only when the value actually changes.
     */
    public final void m0(long j) {
        if (!PackedSize.a(this.j, j)) {
            this.j = j;
            h0();
        }
    }

    public final void n0(long k) {
        if (!Constraints.b(this.k, k)) {
            this.k = k;
            h0();
        }
    }

    public abstract int Z(AlignmentLine p0);

    public abstract void i0(long p0, float p1, Function1 p2);
}
