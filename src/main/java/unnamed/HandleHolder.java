/*
 * Ties a disposable handle to remember callbacks: onRemembered creates it by calling provider with
 * ComposeRenderer.effectScope, onForgotten disposes it, and onAbandoned does nothing.
 */
package unnamed;

public final class HandleHolder implements RememberObserver {
    public DisposableEffectResult handle;
    public final Function1 provider;

    public HandleHolder(Function1 function1) {
        this.provider = function1;
    }

    @Override // unnamed.RememberObserver
    public final void onRemembered() {
        this.handle = (DisposableEffectResult) this.provider.invoke(ComposeRenderer.effectScope);
    }

    @Override // unnamed.RememberObserver
    public final void onAbandoned() {
    }

    @Override // unnamed.RememberObserver
    public final void onForgotten() {
        DisposableEffectResult disposableEffectResult = this.handle;
        if (disposableEffectResult != null) {
            disposableEffectResult.dispose();
        }
        // Clearing it makes a repeated onForgotten a no-op.
        this.handle = null;
    }
}
