package unnamed;

/**
 * The "stacks" route's content (AppNavGraphBuilder): the signed-in flag, the session, the catalog client and the
 * profile callback. Nothing builds the navigation graph and no file shows the screen's body.
 */
public final class StacksScreenContent implements QuadInvoker {
    public final boolean isSignedIn;
    public final NavigationController session;
    public final CatalogClient catalogClient;
    public final Function1 onProfile;

    public StacksScreenContent(boolean isSignedIn, NavigationController session, CatalogClient catalogClient, Function1 onProfile) {
        this.isSignedIn = isSignedIn;
        this.session = session;
        this.catalogClient = catalogClient;
        this.onProfile = onProfile;
    }

    @Override
    public Object invoke(Object scope, Object entry, Object composer, Object changed) {
        throw new IllegalStateException("StacksScreenContent waits for its body");
    }
}
