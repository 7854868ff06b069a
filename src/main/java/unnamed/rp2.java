package unnamed;

/** Key data handed to a key manager (nl1.d). */
public final class rp2 {
}
