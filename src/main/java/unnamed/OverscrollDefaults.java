package unnamed;

/** The overscroll effect NavigationKt.SettingsSection (a grid nothing calls) remembers by default. */
public final class OverscrollDefaults {
    private OverscrollDefaults() {
    }

    public static Orientation rememberOverscroll(Composer composer) {
        throw new IllegalStateException("rememberOverscroll is not reached: nothing calls NavigationKt.SettingsSection");
    }
}
