package unnamed;

/**
 * The semantics block of an app's source text (SourceLabel.sourceRow, kind 2), over the parsed source and the row's
 * alternate text: the text is found by that name (the install sheet's "downloadUrl"); what a tap opens is not known.
 */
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
        if (kind != 2) {
            throw new IllegalStateException("SourceClickLambda kind " + kind + " is not created by any file");
        }
        if (alternateText != null) {
            ((SemanticsReceiver) a).set(SemanticsProperties.testTag, alternateText);
        }
        return Unit.INSTANCE;
    }
}
