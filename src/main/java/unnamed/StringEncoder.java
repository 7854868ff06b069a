package unnamed;

/** The app container's encoder (getEncoder, LinkResolver): encode(query) gives the catalog website's search link for it. */
public interface StringEncoder {
    String encode(String query);
}
