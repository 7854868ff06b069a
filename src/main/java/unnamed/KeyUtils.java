package unnamed;

/** Key type URLs as bytes. */
public final class KeyUtils {
    private KeyUtils() {
    }

    /** The bytes of a printable ASCII string; any other character is a bug of the caller. */
    public static ByteString toBytes(String text) {
        byte[] bytes = new byte[text.length()];
        for (int i = 0; i < bytes.length; i++) {
            char c = text.charAt(i);
            if (c < '!' || c > '~') {
                throw new IllegalStateException("Not a printable ASCII character: " + c);
            }
            bytes[i] = (byte) c;
        }
        return new ByteString(bytes);
    }

    public static ByteString toByteString(String text) {
        return toBytes(text);
    }
}
