package unnamed;

/** HTTP protocols by their ALPN ids (h holds the id). */
public enum up2 {
    HTTP_1_0("http/1.0"),
    HTTP_1_1("http/1.1"),
    SPDY_3("spdy/3.1"),
    HTTP_2("h2"),
    H2_PRIOR_KNOWLEDGE("h2_prior_knowledge"),
    QUIC("quic"),
    HTTP_3("h3");

    public final String h;

    up2(String id) {
        this.h = id;
    }

    @Override
    public String toString() {
        return h;
    }
}
