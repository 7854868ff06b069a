package unnamed;

import fr.acinq.secp256k1.Secp256k1;

/** The shared secp256k1 context (native, from fr.acinq.secp256k1). */
public final class CryptoUtils {
    public static final Secp256k1 secp256k1 = Secp256k1.Companion.get();

    private CryptoUtils() {
    }
}
