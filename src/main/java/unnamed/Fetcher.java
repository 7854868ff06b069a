package unnamed;

/** A catalog's file fetcher: l(key) fetches what the key names (artifact files, avatars). */
public interface Fetcher extends Function1 {
}
