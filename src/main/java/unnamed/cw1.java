package unnamed;

/** The settings' enabled flag (social features) as the stack screen reads it. */
public final class cw1 {
    public static final ProvidableCompositionLocal a = SettingsLocals.enabledFlag;

    private cw1() {
    }
}
