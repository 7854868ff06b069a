package unnamed;

/** Install mode: the app is installed, but by another installer; installing takes its updates over. */
public final class TakeoverInstall implements InstallMode {
    public static final TakeoverInstall INSTANCE = new TakeoverInstall();
}
