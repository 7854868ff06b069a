package unnamed;

/** Holds the window configuration that new dialog and popup windows start from. */
public final class WindowDefaults {
    public static final WindowConfig current = new WindowConfig();

    private WindowDefaults() {
    }
}
