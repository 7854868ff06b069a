package unnamed;

import java.security.cert.X509Certificate;
import java.util.Arrays;

public final class ByteArrayKey {
    public final byte[] bytes;
    public final int hash;

    /**
     * The hash is taken once here. Mutating the array afterwards would break equals and hash
     * lookups.
     */
    public ByteArrayKey(byte[] bytes) {
        this.bytes = bytes;
        this.hash = Arrays.hashCode(bytes);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ByteArrayKey)) {
            return false;
        }
        ByteArrayKey byteArrayKey = (ByteArrayKey) o;
        // Different cached hashes reject early, before the full byte comparison.
        if (this.hash != byteArrayKey.hash) {
            return false;
        }
        return Arrays.equals(this.bytes, byteArrayKey.bytes);
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    /** The parsed certificate whose encoding is bytes, when this keys an APK signer (else null). */
    public X509Certificate certificate;

    /** An APK signer's certificate, keyed (equal, hashed) by its encoded form. */
    public ByteArrayKey(X509Certificate certificate, byte[] encoded) {
        this(encoded);
        this.certificate = certificate;
    }
}
