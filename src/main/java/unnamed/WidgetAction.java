package unnamed;

/**
 * Kind 2: the settings page's social switch. Switching on sets the setting through onSet;
 * switching off opens the confirm sheet (confirmOpen), whose confirm (ConfirmAction kind 4) turns
 * it off.
 */
public final class WidgetAction implements Function1 {
    public final Function1 onSet;
    public final MutableState confirmOpen;
    public final int kind;

    public WidgetAction(Function1 onSet, MutableState confirmOpen, int kind) {
        this.onSet = onSet;
        this.confirmOpen = confirmOpen;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object checked) {
        if ((Boolean) checked) {
            onSet.invoke(Boolean.TRUE);
        } else {
            confirmOpen.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
