package unnamed;

/**
 * What DisposableEffects give back to undo themselves, by kind. 1: restarting text input when
 * the IME options change leaves nothing to undo. Kinds 3, 4 and 5 (an item key leaving the
 * composed keys, a gesture target, a listener leaving its hub) are undone once the types they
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
    }
}
