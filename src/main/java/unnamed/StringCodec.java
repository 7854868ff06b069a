package unnamed;

/** The app container's codec: encode turns a search text into bytes (the search view model's encoder). */
public interface StringCodec {
    byte[] encode(String text);
}
