package unnamed;

/** ChainUtils under R8's name (TaskAction: a certificate proof's row id, a catalog's deletes). */
public final class kv1 {
    private kv1() {
    }

    public static byte[] b(byte[]... parts) {
        return ChainUtils.concatParts(parts);
    }

    public static byte[] e(CatalogRowId catalog) {
        return ChainUtils.catalogBytes(catalog);
    }

    public static void d(Database db, CatalogRowId catalog, StoreEvent event) {
        ChainUtils.applyDelete(db, catalog, event);
    }

    /** Whether a certificate proof (kind 30509) names the certificate it vouches for: a d tag of 64 hex characters, its SHA-256. */
    public static boolean a(Entry proof) {
        String hash = proof.b("d");
        return hash != null && hash.matches("[0-9a-fA-F]{64}");
    }
}
