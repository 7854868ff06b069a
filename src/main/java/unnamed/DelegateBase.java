package unnamed;

/** Base of generated message builders: h is the default instance of the message type built. */
public abstract class DelegateBase {
    public final h31 h;
    /** Other names of h. */
    public final h31 holder;
    public final h31 delegate;

    protected DelegateBase(h31 defaultInstance) {
        this.h = defaultInstance;
        this.holder = defaultInstance;
        this.delegate = defaultInstance;
    }

    /** A new builder of the same message type (request 5 of the default instance); a builder holds no other state to copy. */
    public final Object copyBuilder() {
        return h.i(5);
    }

    /** Other names of copyBuilder. */
    public final Object duplicate() {
        return copyBuilder();
    }

    public final Object copyInstance() {
        return copyBuilder();
    }
}
