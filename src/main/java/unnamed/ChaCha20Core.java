/*
 * Core of the ChaCha block function on a 16-word int state: the constant words, the quarter round
 * and the round loop, with a helper that turns bytes into words.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;

public abstract class ChaCha20Core {
    /**
     * Four ints built from 16 bytes read little-endian.
     */
    public static final int[] constants = toIntArray(new byte[]{101, 120, 112, 97, 110, 100, 32, 51, 50, 45, 98, 121, 116, 101, 32, 107});

    /**
     * Mixes four state words with add, XOR and left-rotate steps by 16, 12, 8 and 7 bits, writing
     * the results back into x.
     */
    public static void quarterRound(int[] x, int a, int b, int c, int d) {
        x[a] = x[a] + x[b];
        int i = x[d] ^ x[a];
        x[d] = (i << 16) | (i >>> 16);
        x[c] = x[c] + x[d];
        int i2 = x[b] ^ x[c];
        x[b] = (i2 << 12) | (i2 >>> 20);
        x[a] = x[a] + x[b];
        int i3 = x[d] ^ x[a];
        x[d] = (i3 << 8) | (i3 >>> 24);
        x[c] = x[c] + x[d];
        int i4 = x[b] ^ x[c];
        x[b] = (i4 << 7) | (i4 >>> 25);
    }

    /**
     * Each pass is a column round then a diagonal round, so 10 passes give 20 rounds. It works in
     * place and needs x to hold at least 16 ints.
     */
    public static void shuffleRounds(int[] x) {
        for (int round = 0; round < 10; round++) {
            quarterRound(x, 0, 4, 8, 12);
            quarterRound(x, 1, 5, 9, 13);
            quarterRound(x, 2, 6, 10, 14);
            quarterRound(x, 3, 7, 11, 15);
            quarterRound(x, 0, 5, 10, 15);
            quarterRound(x, 1, 6, 11, 12);
            quarterRound(x, 2, 7, 8, 13);
            quarterRound(x, 3, 4, 9, 14);
        }
    }

    public static int[] toIntArray(byte[] data) {
        // Reads each group of 4 bytes as one little-endian int; trailing bytes short of a full
        // group are dropped.
        IntBuffer intBuffer = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN).asIntBuffer();
        int[] array = new int[intBuffer.remaining()];
        intBuffer.get(array);
        return array;
    }
}
