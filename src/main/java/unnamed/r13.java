package unnamed;

/** The search field's clear button that ClearSearchLambda's restart kind recomposes; nothing builds it and no file shows its body. */
public final class r13 {
    private r13() {
    }

    public static void c(String query, boolean showClearButton, Function0 onClick, Function0 onClear, Composer composer, int changed) {
        throw new IllegalStateException("r13.c waits for its body");
    }
}
