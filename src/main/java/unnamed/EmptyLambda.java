package unnamed;

/** A function of one argument that does nothing. */
public final class EmptyLambda implements Function1 {
    public static final EmptyLambda NO_OP = new EmptyLambda();

    private EmptyLambda() {
    }

    @Override
    public Object invoke(Object value) {
        return Unit.INSTANCE;
    }
}
