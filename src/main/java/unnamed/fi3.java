package unnamed;

/** Two values handed on together as one argument. */
public final class fi3 {
    public final Object a;
    public final Object b;

    public fi3(Object a, Object b) {
        this.a = a;
        this.b = b;
    }
}
