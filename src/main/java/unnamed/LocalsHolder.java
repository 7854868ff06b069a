package unnamed;

/** The window-info local: whether the host's window has focus (FocusInfoImpl). */
public final class LocalsHolder {
    private LocalsHolder() {
    }

    public static final ProvidableCompositionLocal localFocusInfo = CompositionLocals.required("LocalWindowInfo");
}
