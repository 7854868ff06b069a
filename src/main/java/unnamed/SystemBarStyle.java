package unnamed;

/** How a system bar looks edge to edge: its scrim in light and dark mode, and how dark mode is told. */
public final class SystemBarStyle {
    public final int lightScrim;
    public final int darkScrim;
    /** Given the Resources, whether the bar is on a dark background. */
    public final Function1 detectDarkMode;

    public SystemBarStyle(int lightScrim, int darkScrim, Function1 detectDarkMode) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
        this.detectDarkMode = detectDarkMode;
    }

    public int getScrim(boolean isDark) {
        return isDark ? darkScrim : lightScrim;
    }
}
