package unnamed;

/**
 * Marks a yield in the context, so that an unconfined dispatcher can tell it was asked to yield
 * (it sets i instead of dispatching).
 */
public final class q14 implements ContextElement {
    public static final ScreenDensityProvider j = new ScreenDensityProvider() {
    };
    private final ScreenDensityProvider key;
    /** Set by an unconfined dispatcher that was asked to dispatch this yield. */
    public boolean i;

    public q14(ScreenDensityProvider key) {
        this.key = key;
    }

    @Override
    public ScreenDensityProvider getKey() {
        return key;
    }
}
