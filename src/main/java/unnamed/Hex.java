/*
 * Converts a hex string into bytes, two characters per byte, and rejects odd lengths and
 * non-digits with IllegalArgumentException.
 */
package unnamed;

/** Hex text to bytes: two digits a byte, either case. */
public final class Hex {
    private Hex() {
    }

    public static byte[] decode(String hex) {
        if (hex.length() % 2 != 0) {
            throw new IllegalArgumentException("Odd hex length: " + hex.length());
        }
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            // Character.digit returns -1 for a non-hex character, and the check below catches it.
            int high = Character.digit(hex.charAt(2 * i), 16);
            int low = Character.digit(hex.charAt(2 * i + 1), 16);
            if (high < 0 || low < 0) {
                throw new IllegalArgumentException("Not a hex digit in: " + hex);
            }
            // For example, "a5" gives high 10 and low 5, and 10<<4|5 = 165 is stored as byte -91.
            bytes[i] = (byte) (high << 4 | low);
        }
        return bytes;
    }
}
