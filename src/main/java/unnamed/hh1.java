package unnamed;

/** Bounds check of a byte range; hh1's other members come with the Compose layer. */
public final class hh1 {
    private hh1() {
    }

    /** Fails unless [offset, offset + byteCount) lies within size bytes. */
    public static void r(long size, long offset, long byteCount) {
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }

    /** rememberSaveable of ComposeRenderer under this short name. */
    public static Object H(Object[] inputs, Function0 init, Composer composer, int changed) {
        return ComposeRenderer.rememberSaveable(inputs, init, composer, changed);
    }
}
