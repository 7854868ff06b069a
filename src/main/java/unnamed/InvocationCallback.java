package unnamed;

/** Callback handed with a deferred dispatch. */
public interface InvocationCallback {
}
