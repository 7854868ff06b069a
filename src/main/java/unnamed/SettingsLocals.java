package unnamed;

/** Composition locals of the app settings that MainActivity provides to its screens. */
public final class SettingsLocals {
    private SettingsLocals() {
    }

    /** Whether the settings' enabled flag is on; false where MainActivity did not provide it. */
    public static final ProvidableCompositionLocal enabledFlag = new ProvidableCompositionLocal(() -> Boolean.FALSE);
}
