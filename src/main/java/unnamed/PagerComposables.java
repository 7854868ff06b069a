package unnamed;

/** The pager layout that Pairs.NavigationBar (which only its own restart calls) hands its arguments to. */
public final class PagerComposables {
    private PagerComposables() {
    }

    public static void g(Modifier modifier, LazyIntHolder state, FloatSource pageSize, TransitionState flingBehavior, boolean userScrollEnabled,
            FlingBehavior overscroll, EqualityPolicy contentPadding, t82 nestedScrollConnection, HorizontalAlignment verticalAlignment,
            EqualityPolicy snapPosition, ComposableLambdaImpl pageContent, Composer composer, int changed, int defaults) {
        throw new IllegalStateException("PagerComposables.g is not reached: nothing calls Pairs.NavigationBar but its own restart");
    }
}
