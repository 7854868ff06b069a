package unnamed;

/** Short name of ResultKt.throwOnFailure. */
public final class zj1 {
    private zj1() {
    }

    public static void j0(Object outcome) {
        ResultKt.throwOnFailure(outcome);
    }
}
