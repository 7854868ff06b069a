package unnamed;

/** Short names of CommonKt.mapCapacity and RoundedBox.isSimple. */
public final class rz1 {
    private rz1() {
    }

    public static int F(int expectedSize) {
        return CommonKt.mapCapacity(expectedSize);
    }

    public static boolean E(RoundedBox box) {
        return box.isSimple();
    }
}
