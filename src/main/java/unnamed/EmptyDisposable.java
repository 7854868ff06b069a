package unnamed;

/** Result of a DisposableEffect that has nothing to undo: dispose does nothing (kind: its call site). */
public final class EmptyDisposable implements DisposableEffectResult {
    public final int kind;

    public EmptyDisposable(int kind) {
        this.kind = kind;
    }

    @Override
    public void dispose() {
    }
}
