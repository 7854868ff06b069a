package unnamed;

import java.util.List;

/** Array helpers under the short names callers use; the copies delegate to ArrayUtils. */
public final class wo {
    private wo() {
    }

    /** Copies source[start, end) into destination at offset. */
    public static int[] f0(int[] source, int[] destination, int offset, int start, int end) {
        return ArrayUtils.copyIntsInto(source, destination, offset, start, end);
    }

    /**
     * The defaults form of the object copy: mask bit 2 gives offset 0, bit 4 start 0, bit 8 end
     * source.length.
     */
    public static Object[] k0(Object[] source, Object[] destination, int offset, int start, int mask) {
        return ArrayUtils.copyObjectsInto(source, destination, (mask & 2) != 0 ? 0 : offset,
                (mask & 4) != 0 ? 0 : start, source.length);
    }

    public static byte[] l0(byte[] bytes, int from, int to) {
        return ArrayUtils.copyRange(bytes, from, to);
    }

    public static List A0(Object[] array) {
        return ArrayUtils.toList(array);
    }

    /** The first index of element (compared with equals), or -1. */
    public static int u0(Object[] array, Object element) {
        for (int i = 0; i < array.length; i++) {
            if (java.util.Objects.equals(array[i], element)) {
                return i;
            }
        }
        return -1;
    }
}
