package unnamed;

/** The registry state that LoggingBase installs as its default when the class loads. */
public final class RegistryState {
}
