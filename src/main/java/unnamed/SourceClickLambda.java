package unnamed;

/**
 * The semantics of an app's source text (SourceLabel.sourceRow, kind 2), over the parsed source and
 * its alternate text: the text is described by the alternate text, else by the source's label.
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
        String description = (String) alternateText;
        SemanticsProps.setDescription((SemanticsReceiver) a, description != null ? description : ((SourceRef) sourceRef).label);
        return Unit.INSTANCE;
    }
}
