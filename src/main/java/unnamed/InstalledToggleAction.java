package unnamed;

/** A toggle's change handler: hands the new checked value on to onChange. */
public final class InstalledToggleAction implements Function1 {
    public final int kind;
    public final Function1 onChange;

    public InstalledToggleAction(int kind, Function1 onChange) {
        this.kind = kind;
        this.onChange = onChange;
    }

    @Override
    public Object invoke(Object checked) {
        onChange.invoke((Boolean) checked);
        return Unit.INSTANCE;
    }
}
