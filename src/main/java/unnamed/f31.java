package unnamed;

/** Another name of the message builder base (DelegateBase); d_2 is copyBuilder. */
public abstract class f31 extends DelegateBase {
    protected f31(h31 defaultInstance) {
        super(defaultInstance);
    }

    public final Object d_2() {
        return copyBuilder();
    }
}
