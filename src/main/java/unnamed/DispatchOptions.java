package unnamed;

/** Options handed with a deferred dispatch. */
public interface DispatchOptions {
}
