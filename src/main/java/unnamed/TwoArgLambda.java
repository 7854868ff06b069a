package unnamed;

/** Click action of a report type option: makes that type the selected one. */
public final class TwoArgLambda implements Function0 {
    public final Object type;
    public final State selectedType;
    public final int kind;

    public TwoArgLambda(Object type, State selectedType, int kind) {
        this.type = type;
        this.selectedType = selectedType;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ((MutableState) selectedType).setValue(type);
        return Unit.INSTANCE;
    }
}
