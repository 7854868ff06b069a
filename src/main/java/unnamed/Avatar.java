package unnamed;

/** An avatar of a catalog import under its file name (key); ResourceEntry is the avatar with its bytes (kr: a, b). */
public class Avatar extends kr {
    public final String key;

    public Avatar(String key) {
        this(key, null);
    }

    protected Avatar(String key, byte[] data) {
        super(key, data);
        this.key = key;
    }
}
