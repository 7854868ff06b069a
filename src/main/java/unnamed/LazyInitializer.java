package unnamed;

/** Creates a ComponentDialog's back dispatchers on first use: 0 on-back-pressed, 1 back events. */
public final class LazyInitializer implements Function0 {
    public final ComponentDialog dialog;
    public final int kind;

    public LazyInitializer(ComponentDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            // Back presses go through the back event dispatcher, so its callbacks see them first.
            return dialog.getBackEventDispatcher();
        }
        return new BackPressDispatcher(() -> ComponentDialog.onBackPressedFallback(dialog));
    }
}
