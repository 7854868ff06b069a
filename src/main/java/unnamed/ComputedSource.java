package unnamed;

/** A value worked out on demand. */
public interface ComputedSource {
    Object compute();
}
