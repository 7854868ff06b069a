package unnamed;

/**
 * The item provider of a lazy list as its item content reads it: provider is the list's content,
 * whose intervals hold each item run's content.
 */
public final class QueryEmitter2 {
    public final gr1 provider;

    public QueryEmitter2(gr1 provider) {
        this.provider = provider;
    }
}
