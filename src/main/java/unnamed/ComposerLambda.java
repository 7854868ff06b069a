package unnamed;

/**
 * The comment composer item of the app detail list (NoteContent, kind 0) over the composer state.
 * No file holds its body yet, so it waits.
 */
public final class ComposerLambda implements TriFunction {
    public final State composerState;
    public final int kind;

    public ComposerLambda(State composerState, int kind) {
        this.composerState = composerState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        throw new IllegalStateException("ComposerLambda is reached by no file: nothing builds NoteContent");
    }
}
