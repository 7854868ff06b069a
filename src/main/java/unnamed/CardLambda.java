package unnamed;

/**
 * The status card item of the app detail list (NoteContent, kind 2): app, state, links and the status state.
 * No file holds its body yet, so it waits.
 */
public final class CardLambda implements TriFunction {
    public final AppEntry app;
    public final DetailState state;
    public final Function1 onLinkClick;
    public final State statusState;
    public final int kind;

    public CardLambda(AppEntry app, DetailState state, Function1 onLinkClick, State statusState, int kind) {
        this.app = app;
        this.state = state;
        this.onLinkClick = onLinkClick;
        this.statusState = statusState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        throw new IllegalStateException("CardLambda is not reached: NoteContent, its only creator, is not created by any file");
    }
}
