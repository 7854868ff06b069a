package unnamed;

/** The settings' enabled flag under the name the profile screen reads (SettingsLocals.enabledFlag). */
public final class LocalFlags {
    private LocalFlags() {
    }

    public static final ProvidableCompositionLocal ENABLED = SettingsLocals.enabledFlag;
}
