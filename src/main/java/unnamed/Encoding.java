package unnamed;

/** Bytes to lowercase hex text, the form Hex.decode reads back. */
public final class Encoding {
    private static final char[] DIGITS = "0123456789abcdef".toCharArray();

    private Encoding() {
    }

    public static String encode(byte[] bytes) {
        char[] text = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            text[2 * i] = DIGITS[(bytes[i] >> 4) & 0xf];
            text[2 * i + 1] = DIGITS[bytes[i] & 0xf];
        }
        return new String(text);
    }
}
