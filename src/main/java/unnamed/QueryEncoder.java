package unnamed;

/** Second name of LinkResolver: the application's hashtag-to-link resolver that view models are handed. */
public interface QueryEncoder {
}
