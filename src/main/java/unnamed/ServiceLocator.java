package unnamed;

/** Finds the service client: its module holds the client's lazy instance. */
public final class ServiceLocator {
    public final Module module;

    public ServiceLocator(Module module) {
        this.module = module;
    }

    /** A module of the locator: lazyInstance makes the client on first use. */
    public static final class Module {
        public final jo1 lazyInstance;

        public Module(jo1 lazyInstance) {
            this.lazyInstance = lazyInstance;
        }
    }
}
