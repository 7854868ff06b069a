package unnamed;

/** A coroutine context key; each kind is one shared instance, compared by identity. */
public final class ContextKey implements ScreenDensityProvider {
    public final int kind;

    public ContextKey(int kind) {
        this.kind = kind;
    }
}
