package unnamed;

/**
 * defaultSpec is set once, when the class is first initialised.
 */
public abstract class Defaults {

    public static final q41 defaultSpec;

    static {
        // Reads cm0.a before wy1.a; the value itself is not used.
        kotlinx.coroutines.MainCoroutineDispatcher dispatcher = ServiceDispatchers.a;
        defaultSpec = wy1.a;
    }

    /** AnimatedContent's default contentKey: the target state itself. */
    public static final Function1 s = state -> state;
    /** The default result factory of a relay query: none, the query's own relays answer (as StringUtils.createLocalAndRemoteDefaults). */
    public static final Dispatcher INSTANCE = null;
}
