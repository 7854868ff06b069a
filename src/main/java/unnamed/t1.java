package unnamed;

/** Draw lambdas by kind; kind 20 draws only the content. */
public final class t1 implements Function1 {
    public final int kind;

    public t1(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        ((ContentDrawingScope) scope).drawContent();
        return Unit.INSTANCE;
    }
}
