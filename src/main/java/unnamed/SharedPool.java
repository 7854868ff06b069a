package unnamed;

public class SharedPool {

    public static final ProvidableCompositionLocal DEFAULT;

    static {
        // Built once during class initialization and shared by every user of DEFAULT.
        DEFAULT = new ProvidableCompositionLocal(new FixedThreadPoolSpec(3));
    }

    /** The shared instance that the first BaseMapIterator makes (kind 13). */
    public static SharedPool instance;
    public final int kind;

    public SharedPool(int kind) {
        this.kind = kind;
    }
}
