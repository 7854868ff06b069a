package unnamed;

/** ChainUtils under R8's name (TaskAction builds a certificate proof's row id with it). */
public final class kv1 {
    private kv1() {
    }

    public static byte[] b(byte[]... parts) {
        return ChainUtils.concatParts(parts);
    }

    public static byte[] e(y10 catalog) {
        return ChainUtils.catalogBytes(catalog);
    }
}
