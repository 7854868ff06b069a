package unnamed;

/** The UI dispatcher of compose views (the main looper's), made on first use. */
public final class UiDispatchers {
    public static final SafeLazy frameClock = new SafeLazy();

    static {
        frameClock.i = Uninitialized.UNSET;
        frameClock.initializer = () -> kotlinx.coroutines.Dispatchers.getMain();
    }

    private UiDispatchers() {
    }
}
