package unnamed;

/** Post button of the comment sheet (kind 1): posts the text typed so far. */
public final class sk implements Function0 {
    public final Function1 onPost;
    public final MutableState text;
    public final int kind;

    public sk(Function1 onPost, MutableState text, int kind) {
        this.onPost = onPost;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onPost.invoke(text.getValue());
        return Unit.INSTANCE;
    }
}
