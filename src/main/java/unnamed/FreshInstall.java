package unnamed;

/** Install mode: the app is not installed yet. */
public final class FreshInstall implements InstallMode {
    public static final FreshInstall INSTANCE = new FreshInstall();
}
