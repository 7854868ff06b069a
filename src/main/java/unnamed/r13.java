package unnamed;

/** A section's loading state (ComposeSectionContent's stacks before the home state is ready): the progress indicator. */
public final class r13 {
    private r13() {
    }

    public static void f(Composer composer, Modifier modifier) {
        ProgressIndicators.show(0, 0, composer, modifier);
    }
}
