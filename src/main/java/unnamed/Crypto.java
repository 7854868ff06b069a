/*
 * Encrypts and decrypts NIP-44 v2 payloads. conversationKey turns our secret key and a peer's
 * x-only public key into one symmetric key. messageKeys expands that key, with a fresh 32-byte
 * nonce per message, into a ChaCha20 key, a ChaCha20 nonce and an HMAC key. encrypt and decrypt
 * pad, stream-cipher and authenticate with those three keys. Random bytes all come from one shared
 * SecureRandom, while hmac builds a new Mac on each call, so no Mac instance is shared between
 * callers.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/** Nostr payload encryption: NIP-44 v2 (ChaCha20 + HMAC-SHA256) and NIP-04's shared secret. */
public final class Crypto {
    private static final SecureRandom RANDOM = new SecureRandom();

    private Crypto() {
    }

    public static byte[] randomBytes(int count) {
        byte[] bytes = new byte[count];
        RANDOM.nextBytes(bytes);
        return bytes;
    }

    /** The x coordinate of secretKey times the x-only public key (even y), unhashed. */
    public static byte[] nip04SharedSecret(byte[] secretKey, byte[] publicKey) {
        // A 33-byte compressed point whose prefix 2 picks the even-y point for the 32 x bytes; the
        // multiplied point comes back in the same form, so copyOfRange(1, 33) drops its prefix
        // byte and keeps x.
        byte[] point = new byte[33];
        point[0] = 2;
        System.arraycopy(publicKey, 0, point, 1, 32);
        return Arrays.copyOfRange(CryptoUtils.secp256k1.pubKeyTweakMul(point, secretKey), 1, 33);
    }

    /** HKDF-extract of the shared x with salt "nip44-v2"; the same for both sides. */
    public static byte[] conversationKey(byte[] secretKey, byte[] publicKey) {
        // The salt acts as the HMAC key and the shared x as the message, as in HKDF-extract; both
        // parties compute the same x, so they get the same key.
        return hmac("nip44-v2".getBytes(StandardCharsets.UTF_8), nip04SharedSecret(secretKey, publicKey));
    }

    /** base64(0x02, nonce, ChaCha20 of the padded text, HMAC of nonce and ciphertext). */
    public static String encrypt(String plaintext, byte[] conversationKey) {
        byte[] text = plaintext.getBytes(StandardCharsets.UTF_8);
        // The upper bound is set by the two-byte big-endian length prefix written below.
        if (text.length < 1 || text.length > 65535) {
            throw new IllegalArgumentException("invalid plaintext length: " + text.length);
        }
        byte[] nonce = randomBytes(32);
        byte[][] keys = messageKeys(conversationKey, nonce);
        // Example: a 5-byte text gives 2 + 32 = 34 bytes: 0x00 0x05, the five text bytes, then
        // zeros from the fresh array.
        byte[] padded = new byte[2 + paddedLength(text.length)];
        padded[0] = (byte) (text.length >> 8);
        padded[1] = (byte) text.length;
        System.arraycopy(text, 0, padded, 2, text.length);
        byte[] ciphertext = chacha20(keys[0], keys[1], padded);
        // The MAC covers nonce and ciphertext only, not the leading version byte.
        byte[] mac = hmac(keys[2], concat(nonce, ciphertext));
        return Base64.getEncoder().encodeToString(concat(new byte[] {2}, concat(nonce, concat(ciphertext, mac))));
    }

    public static String decrypt(String payload, byte[] conversationKey) {
        if (payload.isEmpty() || payload.charAt(0) == '#') {
            throw new IllegalArgumentException("unknown encryption version");
        }
        byte[] data = Base64.getDecoder().decode(payload);
        // 99 = 1 version + 32 nonce + 34 smallest padded block + 32 MAC; 65603 = 1 + 32 + (2 +
        // 65536) + 32 for a 65535-byte text.
        if (data.length < 99 || data.length > 65603 || data[0] != 2) {
            throw new IllegalArgumentException("invalid payload");
        }
        byte[] nonce = Arrays.copyOfRange(data, 1, 33);
        byte[] ciphertext = Arrays.copyOfRange(data, 33, data.length - 32);
        byte[][] keys = messageKeys(conversationKey, nonce);
        // The tag is checked before any decryption, so a payload altered in transit never reaches
        // the padding checks.
        if (!MessageDigest.isEqual(hmac(keys[2], concat(nonce, ciphertext)), Arrays.copyOfRange(data, data.length - 32, data.length))) {
            throw new IllegalArgumentException("invalid MAC");
        }
        byte[] padded = chacha20(keys[0], keys[1], ciphertext);
        int length = (padded[0] & 0xff) << 8 | padded[1] & 0xff;
        // A declared length must match the ciphertext size exactly: a declared 40 needs 2 + 64 =
        // 66 bytes, so any other size is rejected.
        if (length == 0 || padded.length != 2 + paddedLength(length)) {
            throw new IllegalArgumentException("invalid padding");
        }
        return new String(padded, 2, length, StandardCharsets.UTF_8);
    }

    /** 32 for short texts, then steps of 32 up to 256 and of an eighth of the next power of two. */
    static int paddedLength(int length) {
        if (length <= 32) {
            return 32;
        }
        // Example: 300 gives highestOneBit(299) = 256, so nextPower is 512 and chunk is 64, and
        // the result is 64 * 5 = 320; 33 gives 64 with chunk 32.
        int nextPower = Integer.highestOneBit(length - 1) << 1;
        int chunk = nextPower <= 256 ? 32 : nextPower / 8;
        return chunk * ((length - 1) / chunk + 1);
    }

    /** HKDF-expand of the conversation key with the nonce: ChaCha key, ChaCha nonce, HMAC key. */
    private static byte[][] messageKeys(byte[] conversationKey, byte[] nonce) {
        byte[] okm = new byte[96];
        byte[] block = new byte[0];
        for (int i = 0; i < 3; i++) {
            block = hmac(conversationKey, concat(block, concat(nonce, new byte[] {(byte) (i + 1)})));
            System.arraycopy(block, 0, okm, i * 32, 32);
        }
        // Three HMAC blocks give 96 bytes, but only the first 76 are used: a 32-byte key, a
        // 12-byte nonce and a 32-byte MAC key.
        return new byte[][] {Arrays.copyOfRange(okm, 0, 32), Arrays.copyOfRange(okm, 32, 44), Arrays.copyOfRange(okm, 44, 76)};
    }

    /** RFC 8439 ChaCha20 from block counter 0, on ChaCha20Core's rounds. */
    private static byte[] chacha20(byte[] key, byte[] nonce, byte[] input) {
        int[] state = new int[16];
        System.arraycopy(ChaCha20Core.constants, 0, state, 0, 4);
        System.arraycopy(ChaCha20Core.toIntArray(key), 0, state, 4, 8);
        // State layout: words 0–3 hold the constants, 4–11 the key, 12 the block counter, and
        // 13–15 the nonce.
        System.arraycopy(ChaCha20Core.toIntArray(nonce), 0, state, 13, 3);
        byte[] output = new byte[input.length];
        ByteBuffer keystream = ByteBuffer.allocate(64).order(ByteOrder.LITTLE_ENDIAN);
        for (int offset = 0; offset < input.length; offset += 64) {
            // The counter is the 64-byte block index, so the first block uses 0.
            state[12] = offset / 64;
            int[] x = state.clone();
            ChaCha20Core.shuffleRounds(x);
            keystream.clear();
            for (int i = 0; i < 16; i++) {
                // The feed-forward adds the unshuffled state to each word; the little-endian
                // buffer sets the keystream byte order.
                keystream.putInt(x[i] + state[i]);
            }
            byte[] bytes = keystream.array();
            // The last block may be partial, so only the remaining bytes are XORed.
            for (int i = offset; i < Math.min(offset + 64, input.length); i++) {
                output[i] = (byte) (input[i] ^ bytes[i - offset]);
            }
        }
        return output;
    }

    private static byte[] hmac(byte[] key, byte[] message) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            return mac.doFinal(message);
        } catch (GeneralSecurityException e) {
            // Checked security errors are rethrown unchecked, so callers need no throws clause.
            throw new IllegalStateException(e);
        }
    }

    private static byte[] concat(byte[] a, byte[] b) {
        // copyOf zero-fills the extra tail, and the arraycopy then overwrites it with b.
        byte[] result = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, result, a.length, b.length);
        return result;
    }

    /** The x-only public key of a secret key (Kotlin callers reach it here). */
    public static byte[] derivePublicKey(byte[] secretKey) {
        return Secp256k1Holder.derivePublicKey(secretKey);
    }
}
