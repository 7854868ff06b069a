/*
 * These tests check crypto and encoding helpers with worked values. They cover block doubling for
 * CMAC subkeys, AES key-length checks, DER tag-length-value encoding in short and long length
 * form, the names in the catalog archive, and a selection handle's offset, which is raised by one
 * pixel.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.security.InvalidAlgorithmParameterException;

import org.junit.Test;

public class StaticNames1Test {
    @Test
    public void doubleBlockMakesTheCmacSubkeys() throws Exception {
        // RFC 4493: L = AES-128(K, 0) gives K1 = dbl(L) (no carry) and K2 = dbl(K1) (carry folds in 0x87).
        byte[] k1 = CoreUtils.doubleBlock(Hex.decode("7df76b0c1ab899b33e42f047b91b546f"));
        // The first byte of L is 0x7d, whose top bit is clear, so the first doubling has no carry.
        // The first byte of k1 is 0xfb, whose top bit is set, so the second doubling folds in
        // 0x87.
        assertArrayEquals(Hex.decode("fbeed618357133667c85e08f7236a8de"), k1);
        assertArrayEquals(Hex.decode("f7ddac306ae266ccf90bc11ee46d513b"), CoreUtils.doubleBlock(k1));
        KeySizes.validateLength(32);
        try {
            // A 24-byte key is rejected, and the message names 192, which is 24 × 8 bits.
            KeySizes.validateLength(24);
            fail();
        } catch (InvalidAlgorithmParameterException expected) {
            assertTrue(expected.getMessage().contains("192"));
        }
    }

    @Test
    public void derLengthTurnsLongPastOneByte() {
        // A single content byte fits the short length form: tag 0x02, length 0x01, then the byte.
        assertArrayEquals(new byte[] {0x02, 0x01, 0x7f}, Asn1Encoder.encodeTlv(0, false, 2, new byte[][] {{0x7f}}));
        byte[] big = Asn1Encoder.encodeTlv(0, true, 16, new byte[][] {new byte[100], new byte[100]});
        // Tag number 16 with the constructed flag becomes 0x30.
        assertEquals(0x30, big[0]);
        // 200 content bytes is more than 127, so the length takes the long form: 0x81, one length
        // byte of 200, then the content, 203 bytes in all.
        assertEquals((byte) 0x81, big[1]);
        assertEquals((byte) 200, big[2]);
        assertEquals(203, big.length);
        // 300 is 0x012C and needs two length bytes, 0x82 0x01 0x2C, so the third byte is 0x01.
        assertEquals(0x01, Asn1Encoder.encodeTlv(0, false, 2, new byte[][] {new byte[300]})[2]);
    }

    @Test
    public void catalogArchiveNames() {
        assertEquals("ab12.webp", CatalogNames.avatarName("avatars/ab12.webp"));
        // A name nested below avatars/, or one outside avatars/, gives null.
        assertNull(CatalogNames.avatarName("avatars/x/y"));
        assertNull(CatalogNames.avatarName("com.example/trust"));
        assertTrue(CatalogNames.isValidId("com.example_app-2"));
        // Both ".." and a name with a space are rejected as ids.
        assertFalse(CatalogNames.isValidId(".."));
        assertFalse(CatalogNames.isValidId("a b"));
    }

    @Test
    public void selectionHandleIsRaisedOnePixel() {
        long p = Spacing.a(FloatPairs.packFloatPair(3f, 10f));
        assertEquals(3f, PackedOffset.xOf(p), 0f);
        // x stays 3 and y moves from 10 up to 9.
        assertEquals(9f, PackedOffset.yOf(p), 0f);
    }
}
