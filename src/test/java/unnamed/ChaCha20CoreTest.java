/*
 * Checks ChaCha20Core's quarter round, its four constant words and its 20 rounds against the RFC
 * 8439 test vectors. The tests use int arrays, where Java's wrapping int arithmetic gives the
 * cipher's 32-bit additions.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class ChaCha20CoreTest {
    @Test
    public void quarterRoundMatchesRfc8439Vector() {
        int[] x = {0x11111111, 0x01020304, 0x9b8d6f43, 0x01234567};
        // Indices 0 to 3 select which words of the array act as a, b, c and d, and the round
        // updates them in place.
        ChaCha20Core.quarterRound(x, 0, 1, 2, 3);
        assertArrayEquals(new int[]{0xea2a92f4, 0xcb1cf8ce, 0x4581472e, 0x5881c4bb}, x);
    }

    @Test
    public void constantsSpellExpand32ByteKLittleEndian() {
        assertArrayEquals(new int[]{0x61707865, 0x3320646e, 0x79622d32, 0x6b206574}, ChaCha20Core.constants);
    }

    @Test
    public void twentyRoundsMatchRfc8439BlockVector() {
        // RFC 8439 2.3.2: key 00..1f, counter 1, nonce 000000090000004a00000000; state before the final addition.
        int[] x = {0x61707865, 0x3320646e, 0x79622d32, 0x6b206574,
                0x03020100, 0x07060504, 0x0b0a0908, 0x0f0e0d0c, 0x13121110, 0x17161514, 0x1b1a1918, 0x1f1e1d1c,
                0x00000001, 0x09000000, 0x4a000000, 0x00000000};
        // shuffleRounds works in place, so the input state is copied first to be added back
        // afterwards, as the block function requires.
        int[] start = x.clone();
        ChaCha20Core.shuffleRounds(x);
        for (int i = 0; i < 16; i++) {
            // Java int addition wraps, which matches the cipher's addition modulo 2^32.
            x[i] += start[i];
        }
        assertArrayEquals(new int[]{0xe4e7f110, 0x15593bd1, 0x1fdd0f50, 0xc47120a3,
                0xc7f4d1c7, 0x0368c033, 0x9aaa2204, 0x4e6cd4c3, 0x466482d2, 0x09aa9f07, 0x05d7c214, 0xa2028bd9,
                0xd19c12b5, 0xb94e16de, 0xe883d0cb, 0x4e3c50a2}, x);
    }
}
