package unnamed;

/**
 * A section's loading state (ComposeSectionContent's stacks before the home state is ready): the progress indicator;
 * and the search field's clear button that ClearSearchLambda's restart kind recomposes (nothing builds it and no file
 * shows its body).
 */
public final class r13 {
    private r13() {
    }

    public static void f(Composer composer, Modifier modifier) {
        ProgressIndicators.show(0, 0, composer, modifier);
    }

    public static void c(String query, boolean showClearButton, Function0 onClick, Function0 onClear, Composer composer, int changed) {
        throw new IllegalStateException("r13.c: only ClearSearchLambda kind 1 calls it, and no file builds that kind (MyAppsScreenContent builds kind 2)");
    }
}
