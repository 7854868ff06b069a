package unnamed;

/** The click on an app's source link (SourceLabel kind 2), over the parsed source and its alternate text; what it opens waits for the app screen's link handling (SourceLabel). */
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
        throw new IllegalStateException("SourceClickLambda kind " + kind + " has no body yet");
    }
}
