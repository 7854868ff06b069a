package unnamed;

/** Helpers of the catalog store's rows: concatParts joins the parts of a row id into one array. */
public final class ChainUtils {
    private ChainUtils() {
    }

    /** The parts one after the other (e.g. a catalog's bytes and an app id's). */
    public static byte[] concatParts(byte[][] parts) {
        int size = 0;
        for (byte[] part : parts) {
            size += part.length;
        }
        byte[] joined = new byte[size];
        int offset = 0;
        for (byte[] part : parts) {
            System.arraycopy(part, 0, joined, offset, part.length);
            offset += part.length;
        }
        return joined;
    }

    /** A catalog's part of its rows' ids: its row id as 8 big-endian bytes. */
    public static byte[] catalogBytes(y10 catalog) {
        return java.nio.ByteBuffer.allocate(8).putLong(catalog.a).array();
    }

    public static byte[] catalogBytes(CatalogInfo catalog) {
        return catalogBytes(new y10(catalog.id));
    }
}
