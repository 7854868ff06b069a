package unnamed;

/** The modal bottom sheet's composables under their short names: c is the scrim. */
public final class s22 {
    private s22() {
    }

    /**
     * The scrim behind a modal sheet: fills the window with color, faded in while visible and out
     * after; while visible, a tap on it asks to dismiss when dismissOnClickOutside allows. An
     * unspecified color draws nothing.
     */
    public static void c(long color, Function0 onDismissRequest, boolean visible, boolean dismissOnClickOutside, Composer composer, int changed) {
        composer.startRestartGroup(1053897700);
        if (color != ColorValue.unspecified) {
            State fade = qe.a(visible ? 1.0f : 0.0f, new TweenSpec(300, 0, EasingDefaults.standard), null, composer, 0, 8);
            float alpha = Math.max(0.0f, Math.min(1.0f, (Float) fade.getValue()));
            Modifier modifier = SizeKt.fillMaxSize(ModifierCompanion.INSTANCE);
            if (visible && dismissOnClickOutside) {
                modifier = PointerInputs.pointerInput(modifier, onDismissRequest, PointerHandlers.onTap(onDismissRequest));
            }
            modifier = BackgroundKt.background(modifier, ColorValue.withAlpha(ColorValue.alpha(color) * alpha, color), FrontMatter.RectangleShape);
            BoxLayout.Box(modifier, composer, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new DeferredSetup(color, onDismissRequest, visible, dismissOnClickOutside, changed);
        }
    }
}
