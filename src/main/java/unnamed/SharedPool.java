package unnamed;

public abstract class SharedPool {

    public static final ProvidableCompositionLocal DEFAULT;

    static {
        // Built once during class initialization and shared by every user of DEFAULT.
        DEFAULT = new ProvidableCompositionLocal(new FixedThreadPoolSpec(3));
    }
}
