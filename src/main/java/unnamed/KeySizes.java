/*
 * Rejects any AES key length other than 16 or 32 bytes by throwing before a key of that size can
 * be used.
 */
package unnamed;

import java.security.InvalidAlgorithmParameterException;

/** AES key sizes: only 16 and 32 bytes (128 and 256 bits) are accepted. */
public final class KeySizes {
    private KeySizes() {
    }

    public static void validateLength(int sizeInBytes) throws InvalidAlgorithmParameterException {
        if (sizeInBytes != 16 && sizeInBytes != 32) {
            // The message reports bits, not bytes: a 24-byte key gives "invalid key size 192".
            throw new InvalidAlgorithmParameterException("invalid key size " + sizeInBytes * 8
                    + "; only 128-bit and 256-bit AES keys are supported");
        }
    }
}
