package unnamed;

/** Semantics block that gives a drawn mark or pill its spoken description. */
public final class TextSemantics implements Function1 {
    public final String description;
    public final int kind;

    public TextSemantics(String description, int kind) {
        this.description = description;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        SemanticsProps.setDescription((SemanticsReceiver) receiver, description);
        return Unit.INSTANCE;
    }
}
