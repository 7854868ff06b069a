package unnamed;

/**
 * A toggle's change handler: hands the new checked value on to onChange, or, for a handler that
 * takes no value (onToggle), just runs it.
 */
public final class InstalledToggleAction implements Function1 {
    public final int kind;
    public final Function1 onChange;
    public final Function0 onToggle;

    public InstalledToggleAction(int kind, Function1 onChange) {
        this.kind = kind;
        this.onChange = onChange;
        this.onToggle = null;
    }

    public InstalledToggleAction(int kind, Function0 onToggle) {
        this.kind = kind;
        this.onChange = null;
        this.onToggle = onToggle;
    }

    @Override
    public Object invoke(Object checked) {
        if (onToggle != null) {
            onToggle.invoke();
        } else {
            onChange.invoke((Boolean) checked);
        }
        return Unit.INSTANCE;
    }
}
