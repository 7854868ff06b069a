package unnamed;

/** A source of values recorded at increasing tokens. */
public interface TimedSource {
}
