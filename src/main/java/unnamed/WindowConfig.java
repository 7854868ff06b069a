package unnamed;

/** The window configuration that new dialog and popup windows start from. */
public final class WindowConfig {
}
