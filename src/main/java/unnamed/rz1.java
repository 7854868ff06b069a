package unnamed;

/** Short name of CommonKt.mapCapacity. */
public final class rz1 {
    private rz1() {
    }

    public static int F(int expectedSize) {
        return CommonKt.mapCapacity(expectedSize);
    }
}
