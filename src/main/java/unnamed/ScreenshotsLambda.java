package unnamed;

/**
 * Item content of the app page's list, by kind. Kind 0 shows the app's screenshots with the
 * screenshot pager's state; not reached: nothing builds NoteContent, the list that makes it.
 */
public final class ScreenshotsLambda implements TriFunction {
    public final Object app;
    public final State screenshotState;
    public final int kind;

    public ScreenshotsLambda(Object app, State screenshotState, int kind) {
        this.app = app;
        this.screenshotState = screenshotState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        throw new IllegalStateException("ScreenshotsLambda kind " + kind + " is not reached: nothing builds NoteContent, the app detail list that makes it");
    }
}
