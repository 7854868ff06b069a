package unnamed;

/**
 * What DisposableEffects give back to undo themselves, by kind. 1: restarting text input when
 * the IME options change leaves nothing to undo; 5 takes a listener out of its hub. Kinds 3 and 4
 * (an item key leaving the composed keys, a gesture target) are undone once the types they
 * capture exist.
 */
public final class DisposeAction implements DisposableEffectResult {
    public final Object first;
    public final Object second;
    public final int kind;

    public DisposeAction(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    public DisposeAction(int kind) {
        this(null, null, kind);
    }

    @Override
    public void dispose() {
        if (kind == 5) {
            ((ListenerHub) first).unregister((Listener) second);
        }
    }
}
