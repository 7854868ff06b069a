package unnamed;

/** Holds the launcher of a composable's current registration (a); it is set by the register effect. */
public final class LauncherHolder {
    public RegistryLauncher a;

    public void launch(Object input) {
        if (a == null) {
            throw new IllegalStateException("Launcher has not been initialized");
        }
        a.launch(input);
    }

    public void unregister() {
        if (a == null) {
            throw new IllegalStateException("Launcher has not been initialized");
        }
        a.unregister();
    }
}
