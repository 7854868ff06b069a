/*
 * f31 subclass whose a() returns the inherited h and whose clone returns d_2().
 */
package unnamed;

public final class nm1 extends f31 implements n12 {
    @Override
    public final h31 a() {
        return h;
    }

    @Override
    public final Object clone() {
        return d_2();
    }

    public nm1(h31 h) {
        super(h);
    }
}
