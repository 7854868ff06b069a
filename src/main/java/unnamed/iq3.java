package unnamed;

/** A Nostr profile reference: the profile's public key in hex. */
public final class iq3 {
    public final String a;

    public iq3(String a) {
        this.a = a;
    }
}
