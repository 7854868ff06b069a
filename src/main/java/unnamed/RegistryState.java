package unnamed;

/** The registry state that LoggingBase installs as its default when the class loads: the platform's context holder, empty until set. */
public final class RegistryState extends ContextHolder {
    public RegistryState() {
        super(null);
    }
}
