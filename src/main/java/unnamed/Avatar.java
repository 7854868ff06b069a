package unnamed;

/** An avatar of a catalog import under its file name (key); ResourceEntry is the avatar with its bytes. */
public class Avatar {
    public final String key;

    public Avatar(String key) {
        this.key = key;
    }
}
