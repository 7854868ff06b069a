package unnamed;

/** A key factory lambda, picked by kind. */
public final class IntKeyFactory {
    public final int kind;

    public IntKeyFactory(int kind) {
        this.kind = kind;
    }
}
