package unnamed;

/** Semantics lambdas (kinds 8, 25 and 26) that give a node the captured text as its content description. */
public final class gk implements Function1 {
    public final String description;
    public final int kind;

    public gk(String description, int kind) {
        this.description = description;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        SemanticsProps.setDescription((SemanticsReceiver) receiver, description);
        return Unit.INSTANCE;
    }
}
