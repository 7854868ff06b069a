package unnamed;

/** Short name of InitializerBuilder. */
public final class of0 extends InitializerBuilder {
    public of0(int mask) {
        super(mask);
    }
}
