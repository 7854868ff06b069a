package unnamed;

import java.security.GeneralSecurityException;

public interface BlockCrypto {
    byte[] encrypt(byte[] data, byte[] key) throws GeneralSecurityException;

    /**
     * Unlike encrypt, decrypt declares no checked exception.
     */
    byte[] decrypt(byte[] data, byte[] key);
}
