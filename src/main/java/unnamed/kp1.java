package unnamed;

/** Holder of the shared zo1 that DbActionFunction reads (kp1.a). */
public final class kp1 {
    public static final zo1 a = new zo1();

    private kp1() {
    }
}
