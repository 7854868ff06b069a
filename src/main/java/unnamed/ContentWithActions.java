package unnamed;

/** A themed wrapper's content beside its actions (ThemedContentLambda kind 5); not reached: no file creates ThemedContentLambda. */
public final class ContentWithActions implements Function2 {
    public final Function2 content;
    public final ComposableLambdaImpl actions;
    public final int kind;

    public ContentWithActions(Function2 content, ComposableLambdaImpl actions, int kind) {
        this.content = content;
        this.actions = actions;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object a, Object b) {
        throw new IllegalStateException("ContentWithActions kind " + kind + " is not reached: ThemedContentLambda, its only creator, is not created by any file");
    }
}
