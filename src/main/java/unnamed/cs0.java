package unnamed;

/** Makes a crypto primitive (a Cipher or a KeyAgreement) for an algorithm, from provider or the default lookup when null. */
public interface cs0 {
    Object d(String algorithm, java.security.Provider provider) throws java.security.NoSuchAlgorithmException, javax.crypto.NoSuchPaddingException;
}
