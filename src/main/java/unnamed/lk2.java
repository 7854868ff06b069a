package unnamed;

/** The composition local that TaskAction kind 19 reads for a node (nothing builds that kind). */
public final class lk2 {
    public static final ProvidableCompositionLocal a = new ProvidableCompositionLocal(() -> {
        throw new IllegalStateException("lk2.a: only TaskAction kind 19 reads it, and no file builds that kind");
    });

    private lk2() {
    }
}
