package unnamed;

import java.util.Arrays;

/**
 * Tables of the standard Base64 alphabet for Base64Util: ENCODE maps a 6-bit value to its
 * character; DECODE maps a byte to its value, -2 for the '=' pad and -1 for a byte to skip.
 */
public final class Base64Tables {
    public static final byte[] ENCODE = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".getBytes(java.nio.charset.StandardCharsets.US_ASCII);
    public static final int[] DECODE = new int[256];

    static {
        Arrays.fill(DECODE, -1);
        for (int i = 0; i < ENCODE.length; i++) {
            DECODE[ENCODE[i]] = i;
        }
        DECODE['='] = -2;
    }

    private Base64Tables() {
    }
}
