package unnamed;

/** The window-info local: whether the host's window has focus (FocusInfoImpl). */
public final class LocalsHolder {
    private LocalsHolder() {
    }

    public static final ProvidableCompositionLocal localFocusInfo = CompositionLocals.required("LocalWindowInfo");

    /** Whether a focused text field's cursor blinks (LocalCursorBlinkEnabled); true unless provided. */
    public static final ProvidableCompositionLocal localFlag = new ProvidableCompositionLocal(() -> Boolean.TRUE);
}
