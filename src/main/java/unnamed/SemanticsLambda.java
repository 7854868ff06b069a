package unnamed;

/** Semantics blocks by kind. 0: a section header is a heading. */
public final class SemanticsLambda implements Function1 {
    public final int kind;

    public SemanticsLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        ((SemanticsReceiver) receiver).set(SemanticsProperties.heading, Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
