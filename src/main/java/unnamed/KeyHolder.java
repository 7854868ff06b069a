package unnamed;

/** An AES-GCM key that passed its builder's checks. */
public final class KeyHolder {
}
