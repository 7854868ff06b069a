package unnamed;

/**
 * The head item of the app detail list (NoteContent): the app with its state, head data, actions and the head state.
 * No file holds its body yet, so it waits.
 */
public final class HeadLambda implements TriFunction {
    public final AppEntry app;
    public final DetailState state;
    public final HeadData headData;
    public final Function1 onAction;
    public final State headState;
    public final ComposableLambdaImpl headActions;

    public HeadLambda(AppEntry app, DetailState state, HeadData headData, Function1 onAction, State headState, ComposableLambdaImpl headActions) {
        this.app = app;
        this.state = state;
        this.headData = headData;
        this.onAction = onAction;
        this.headState = headState;
        this.headActions = headActions;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        throw new IllegalStateException("HeadLambda is not reached: NoteContent, its only creator, is not created by any file");
    }
}
