package unnamed;

/**
 * Item content of the profile page, by kind. Kind 6 is the profile's description (non-blank),
 * with the actions factory for its links, over the page's state (ProfileUiState); it waits for
 * the page's text section to be in the build.
 */
public final class ProfileTitle implements TriFunction {
    public final String description;
    public final Function1 actionsFactory;
    public final Object state;
    public final int kind;

    public ProfileTitle(String description, Function1 actionsFactory, Object state, int kind) {
        this.description = description;
        this.actionsFactory = actionsFactory;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        throw new IllegalStateException("ProfileTitle kind " + kind + " waits for the text section");
    }
}
