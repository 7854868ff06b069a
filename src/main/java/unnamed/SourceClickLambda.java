package unnamed;

/** The semantics block (ClickableElement) of a source row's text (SourceLabel.sourceRow, kind 2), over the parsed source and its alternate text; no file reaches it. */
public final class SourceClickLambda implements Function1 {
    public final Object sourceRef;
    public final Object alternateText;
    public final int kind;

    public SourceClickLambda(Object sourceRef, Object alternateText, int kind) {
        this.sourceRef = sourceRef;
        this.alternateText = alternateText;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object a) {
        throw new IllegalStateException("SourceClickLambda kind " + kind + " is reached by no file: nothing builds InstallScreenLambda or AppHeaderSlot, whose rows call SourceLabel.sourceRow");
    }
}
