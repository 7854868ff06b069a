package unnamed;

/** Holds the HTTP client that a lazy factory made. */
public final class ClientHolder {
    public final HttpClient client;

    public ClientHolder(HttpClient client) {
        this.client = client;
    }
}
