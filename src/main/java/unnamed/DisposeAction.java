package unnamed;

/**
 * What DisposableEffects give back to undo themselves, by kind. 1: restarting text input when
 * the IME options change leaves nothing to undo; 5 takes a listener out of its hub. 3 takes an item's
 * key out of its lazy layout's composed keys; kind 4 (a gesture target) is undone once the type it
 * captures exists.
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
        if (kind == 3) {
            ((ScopedRegistry) first).activeKeys.remove(second);
        } else if (kind == 5) {
            ((ListenerHub) first).unregister((Listener) second);
        }
    }
}
