package unnamed;

import java.util.List;

/** Shows composable destinations: entries come and go with a transition that the host completes. */
@NavigatorNameAnnotation("composable")
public final class ComposableNavigator extends NavigatorBase {
    /** Whether the last change was a pop, for the host's choice of animation. */
    public final MutableState isPop = StateFactory.mutableStateOf(Boolean.FALSE);

    @Override
    public NavDestination a() {
        return new Destination(this, null);
    }

    @Override
    public void d(List entries, NavOptions options) {
        for (Object entry : entries) {
            b().pushWithTransition((BackStackEntry) entry);
        }
        isPop.setValue(Boolean.FALSE);
    }

    @Override
    public void e(BackStackEntry popUpTo, boolean savedState) {
        b().e(popUpTo, savedState);
        isPop.setValue(Boolean.TRUE);
    }

    public void onTransitionComplete(BackStackEntry entry) {
        b().c(entry);
    }

    /** A destination shown by a composable content. */
    public static final class Destination extends NavDestination {
        public final ComposableLambdaImpl content;

        public Destination(ComposableNavigator navigator, ComposableLambdaImpl content) {
            super(navigator);
            this.content = content;
        }
    }

    /** Short name of prepareForTransition: entry stays in transition while a back gesture runs. */
    public void g(BackStackEntry entry) {
        b().prepareForTransition(entry);
    }
}
