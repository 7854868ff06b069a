package unnamed;

/**
 * Item content of the profile page, by kind. Kind 6 is the profile's description (non-blank) as markdown text,
 * whose links go to the actions factory (the screen's openUrl), with the page state's (ProfileUiState) mentions.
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
        if (kind != 6) {
            throw new IllegalStateException("ProfileTitle kind " + kind + " is not created by any file");
        }
        Composer c = (Composer) composer;
        if (c.shouldExecute((Integer) changed & 1, ((Integer) changed & 0x11) != 16)) {
            MarkdownText.show(description, ColorTokens.textPrimary, ((Typography) c.consume(TypographyLocals.LOCAL)).bodyMedium, Integer.MAX_VALUE, 2,
                    actionsFactory, ((ProfileUiState) state).mentions, false, 0.0f, 0L,
                    ComposeHelpers.testTag(Paddings.padding(ModifierCompanion.INSTANCE, 16.0f, 0.0f, 2), "profileAbout"), c, 0, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
