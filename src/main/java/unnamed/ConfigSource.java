package unnamed;

/** A source of configuration held by ConfigHolder. */
public interface ConfigSource {
}
