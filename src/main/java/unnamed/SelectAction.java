package unnamed;

/** Click action of a segment of a segmented control: selects its option. */
public final class SelectAction implements Function0 {
    public final Function1 onSelect;
    public final Object option;
    public final int kind;

    public SelectAction(Function1 onSelect, Object option, int kind) {
        this.onSelect = onSelect;
        this.option = option;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onSelect.invoke(option);
        return Unit.INSTANCE;
    }
}
