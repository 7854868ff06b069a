package unnamed;

/** The create button of the stacks panel: calls onCreate with the name typed so far. */
public final class CreateStackLambda implements Function0 {
    public final Function1 onCreate;
    public final MutableState name;
    public final int kind;

    public CreateStackLambda(Function1 onCreate, MutableState name, int kind) {
        this.onCreate = onCreate;
        this.name = name;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onCreate.invoke((String) name.getValue());
        return Unit.INSTANCE;
    }
}
