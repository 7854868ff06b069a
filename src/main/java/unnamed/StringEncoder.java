package unnamed;

/** The app container's encoder (getEncoder): encode(query) gives the query's bytes for the search. */
public interface StringEncoder {
    byte[] encode(String query);
}
