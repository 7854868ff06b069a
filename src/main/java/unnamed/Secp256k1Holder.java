package unnamed;

import fr.acinq.secp256k1.Secp256k1;
import java.util.Arrays;

/** Nostr keys on secp256k1: BIP-340 x-only public keys and Schnorr signatures. */
public final class Secp256k1Holder {
    public static final Secp256k1 signer = CryptoUtils.secp256k1;

    private Secp256k1Holder() {
    }

    /** The 32-byte x-only public key of a 32-byte secret key. */
    public static byte[] derivePublicKey(byte[] secretKey) {
        byte[] compressed = signer.pubKeyCompress(signer.pubkeyCreate(secretKey));
        return Arrays.copyOfRange(compressed, 1, 33);
    }

    /** Checks a 64-byte Schnorr signature of a 32-byte message against an x-only public key. */
    public static boolean verify(byte[] signature, byte[] message, byte[] publicKey) {
        return signature.length == 64 && message.length == 32 && publicKey.length == 32
                && signer.verifySchnorr(signature, message, publicKey);
    }
}
