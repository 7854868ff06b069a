/*
 * Context element built from a ScreenDensityProvider, with one shared key and a mutable
 * initialized flag.
 */
package unnamed;

public final class ScrollStateHolder extends AbstractContextElement {
    public static final ContextKey defaultSpec = new ContextKey(20);
    public boolean initialized;

    public ScrollStateHolder(ScreenDensityProvider screenDensityProvider) {
        super(screenDensityProvider);
    }
}
