package unnamed;

/** The wrapper a slot keeps around a remembered value (a): a lookup of the value matches it too. */
public final class c31 {
    public final Object a;

    public c31(Object a) {
        this.a = a;
    }
}
