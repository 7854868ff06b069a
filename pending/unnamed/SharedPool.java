package unnamed;

public abstract class SharedPool {

    public static final PoolHolder DEFAULT;

    static {
        // Built once during class initialization and shared by every user of DEFAULT.
        DEFAULT = new PoolHolder(new FixedThreadPoolSpec(3));
    }
}
