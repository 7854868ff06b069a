/*
 * Encodes regtest BOLT11 invoices and decodes them back, checking the bech32 checksum and
 * recovering the signing node's key from the recoverable signature. The encoder writes only the p,
 * s and h tagged fields and no others.
 */
package standin;

import fr.acinq.secp256k1.Secp256k1;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for a Lightning node's invoices (an outside service that can't be had here): BOLT11 payment
 * requests encoded for real (bech32 without the length limit; the amount in the human-readable part; the
 * timestamp; tagged fields p payment hash, s payment secret, h description hash; the node's recoverable
 * secp256k1 signature over SHA-256 of the human-readable part and the data) and read back with that
 * signature checked.
 */
public final class Bolt11 {
    private static final String CHARSET = "qpzry9x8gf2tvdw0s3jn54khce6mua7l";

    /** A decoded invoice: its amount (msat; null without one), payment hash, description hash and the signing node's key. */
    public static final class Invoice {
        public final Long amountMsat;
        public final byte[] paymentHash, descriptionHash, nodeKey;

        Invoice(Long amountMsat, byte[] paymentHash, byte[] descriptionHash, byte[] nodeKey) {
            this.amountMsat = amountMsat;
            this.paymentHash = paymentHash;
            this.descriptionHash = descriptionHash;
            this.nodeKey = nodeKey;
        }
    }

    private Bolt11() {
    }

    /** An invoice on regtest ("lnbcrt") for amountMsat, signed by nodeSecret. */
    public static String encode(long amountMsat, byte[] paymentHash, byte[] descriptionHash, byte[] nodeSecret, long timestamp) {
        String hrp = "lnbcrt" + amount(amountMsat);
        List<Integer> data = new ArrayList<>(toGroups(longBytes(timestamp), 35));
        tag(data, 'p', paymentHash);
        // The payment secret is derived from the payment hash instead of drawn at random, so the
        // same hash always gives the same secret.
        tag(data, 's', sha256(paymentHash, "secret".getBytes(StandardCharsets.UTF_8)));
        tag(data, 'h', descriptionHash);
        byte[] digest = sha256(hrp.getBytes(StandardCharsets.UTF_8), pack(data));
        Secp256k1 secp = Secp256k1.get();
        byte[] signature = secp.sign(digest, nodeSecret);
        byte[] nodeKey = secp.pubkeyCreate(nodeSecret);
        int recovery = 0;
        while (!Arrays.equals(secp.ecdsaRecover(signature, digest, recovery), nodeKey)) {
            recovery++;
        }
        byte[] full = Arrays.copyOf(signature, 65);
        full[64] = (byte) recovery;
        data.addAll(regroup(full, 8, 5));
        return bech32(hrp, data);
    }

    /** The invoice, with its checksum and signature checked; null when either fails or it is no invoice. */
    public static Invoice decode(String text) {
        String invoice = text.trim().toLowerCase();
        int separator = invoice.lastIndexOf('1');
        // Any prefix starting with ln is accepted, so the network named in the human-readable part
        // is not checked against regtest.
        if (!invoice.startsWith("ln") || separator < 0 || invoice.length() - separator < 7 + 104) {
            return null;
        }
        String hrp = invoice.substring(0, separator);
        List<Integer> data = new ArrayList<>();
        for (char c : invoice.substring(separator + 1).toCharArray()) {
            int value = CHARSET.indexOf(c);
            if (value < 0) {
                return null;
            }
            data.add(value);
        }
        List<Integer> check = expand(hrp);
        check.addAll(data);
        if (polymod(check) != 1) {
            return null;
        }
        List<Integer> body = data.subList(0, data.size() - 6 - 104);
        byte[] signature = pack(data.subList(body.size(), data.size() - 6));
        byte[] digest = sha256(hrp.getBytes(StandardCharsets.UTF_8), pack(body));
        byte[] nodeKey;
        try {
            nodeKey = Secp256k1.get().ecdsaRecover(Arrays.copyOf(signature, 64), digest, signature[64]);
        } catch (RuntimeException e) {
            return null;
        }
        byte[] paymentHash = null, descriptionHash = null;
        // Only the p and h fields are read. The timestamp, the payment secret and any other field
        // are skipped, and the node key comes only from signature recovery, never from an n field.
        for (int i = 7; i + 3 <= body.size(); ) {
            int type = body.get(i), length = body.get(i + 1) * 32 + body.get(i + 2);
            byte[] value = Arrays.copyOf(pack(body.subList(i + 3, Math.min(body.size(), i + 3 + length))), length * 5 / 8);
            if (type == CHARSET.indexOf('p')) paymentHash = value;
            if (type == CHARSET.indexOf('h')) descriptionHash = value;
            i += 3 + length;
        }
        return new Invoice(amountMsat(hrp), paymentHash, descriptionHash, Secp256k1.get().pubKeyCompress(nodeKey));
    }

    /** The human-readable part's amount: the shortest of whole BTC, m, u, n or p (tenths of a msat). */
    private static String amount(long msat) {
        if (msat % 100_000_000_000L == 0) return Long.toString(msat / 100_000_000_000L);
        if (msat % 100_000_000L == 0) return msat / 100_000_000L + "m";
        if (msat % 100_000L == 0) return msat / 100_000L + "u";
        if (msat % 100L == 0) return msat / 100L + "n";
        return msat * 10 + "p";
    }

    private static Long amountMsat(String hrp) {
        int start = 2;
        while (start < hrp.length() && !Character.isDigit(hrp.charAt(start))) start++;
        if (start == hrp.length()) return null;
        char unit = hrp.charAt(hrp.length() - 1);
        long value = Long.parseLong(hrp.substring(start, Character.isDigit(unit) ? hrp.length() : hrp.length() - 1));
        switch (unit) {
            case 'm': return value * 100_000_000L;
            case 'u': return value * 100_000L;
            case 'n': return value * 100L;
            case 'p': return value / 10;
            default: return value * 100_000_000_000L;
        }
    }

    private static byte[] longBytes(long value) {
        return java.nio.ByteBuffer.allocate(8).putLong(value).array();
    }

    /** The low bits of value (big-endian bytes) as 5-bit groups. */
    private static List<Integer> toGroups(byte[] value, int bits) {
        List<Integer> out = new ArrayList<>();
        java.math.BigInteger number = new java.math.BigInteger(1, value);
        for (int shift = bits - 5; shift >= 0; shift -= 5) {
            out.add(number.shiftRight(shift).intValue() & 31);
        }
        return out;
    }

    private static void tag(List<Integer> data, char type, byte[] value) {
        List<Integer> groups = regroup(value, 8, 5);
        data.add(CHARSET.indexOf(type));
        data.add(groups.size() / 32);
        data.add(groups.size() % 32);
        data.addAll(groups);
    }

    private static List<Integer> regroup(byte[] bytes, int from, int to) {
        List<Integer> out = new ArrayList<>();
        int accumulator = 0, bits = 0;
        for (byte b : bytes) {
            accumulator = accumulator << from | b & 0xff;
            bits += from;
            while (bits >= to) {
                bits -= to;
                out.add(accumulator >> bits & (1 << to) - 1);
            }
        }
        if (bits > 0) {
            out.add(accumulator << to - bits & (1 << to) - 1);
        }
        return out;
    }

    /** 5-bit groups packed into bytes, the last one padded with zero bits. */
    private static byte[] pack(List<Integer> groups) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int accumulator = 0, bits = 0;
        for (int group : groups) {
            accumulator = accumulator << 5 | group;
            bits += 5;
            if (bits >= 8) {
                bits -= 8;
                out.write(accumulator >> bits & 0xff);
            }
        }
        if (bits > 0) {
            out.write(accumulator << 8 - bits & 0xff);
        }
        return out.toByteArray();
    }

    private static String bech32(String hrp, List<Integer> data) {
        List<Integer> values = expand(hrp);
        values.addAll(data);
        values.addAll(List.of(0, 0, 0, 0, 0, 0));
        int checksum = polymod(values) ^ 1;
        StringBuilder out = new StringBuilder(hrp).append('1');
        for (int group : data) out.append(CHARSET.charAt(group));
        for (int i = 0; i < 6; i++) out.append(CHARSET.charAt(checksum >> 5 * (5 - i) & 31));
        return out.toString();
    }

    private static List<Integer> expand(String hrp) {
        List<Integer> out = new ArrayList<>();
        for (char c : hrp.toCharArray()) out.add(c >> 5);
        out.add(0);
        for (char c : hrp.toCharArray()) out.add(c & 31);
        return out;
    }

    private static int polymod(List<Integer> values) {
        int[] generators = {0x3b6a57b2, 0x26508e6d, 0x1ea119fa, 0x3d4233dd, 0x2a1462b3};
        int checksum = 1;
        for (int value : values) {
            int top = checksum >>> 25;
            checksum = (checksum & 0x1ffffff) << 5 ^ value;
            for (int i = 0; i < 5; i++) {
                if ((top >> i & 1) != 0) checksum ^= generators[i];
            }
        }
        return checksum;
    }

    static byte[] sha256(byte[]... parts) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            for (byte[] part : parts) digest.update(part);
            return digest.digest();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
