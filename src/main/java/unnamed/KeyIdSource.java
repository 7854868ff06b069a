package unnamed;

/** Reports a key as a packed long. */
public interface KeyIdSource {
    long getKeyId();
}
