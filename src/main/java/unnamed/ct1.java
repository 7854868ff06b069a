package unnamed;

/** What a resolver gives for a URL. */
public final class ct1 {
}
