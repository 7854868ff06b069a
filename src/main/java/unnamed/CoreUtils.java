package unnamed;

/** Block helpers of AES-CMAC. */
public final class CoreUtils {
    private CoreUtils() {
    }

    /** Doubles a 16-byte block in GF(2^128): a left shift by one bit, with 0x87 folded in on carry. */
    public static byte[] doubleBlock(byte[] block) {
        if (block.length != 16) {
            throw new IllegalArgumentException("value must be a block.");
        }
        byte[] out = new byte[16];
        for (int i = 0; i < 16; i++) {
            out[i] = (byte) (block[i] << 1 | (i < 15 ? (block[i + 1] & 0xff) >>> 7 : 0));
        }
        out[15] ^= (byte) (0x87 & -((block[0] & 0xff) >>> 7));
        return out;
    }

    /** The per-thread value table with no entry yet (ProxyHolder kind 15 starts from it). */
    public static final ValueTable emptyTable = new ValueTable(0, new long[0], new Object[0]);
}
