package unnamed;

/**
 * What TextInputAdapter.startInput launches (kind 1): it starts the input method request of the
 * view's session (MultiCaseSuspendLambda case 0 builds it) at the field's value, with its IME
 * options and the callbacks for edits and IME actions.
 */
public final class InputJobBlock implements Function1 {
    public final TextFieldValue value;
    public final InputService adapter;
    public final ImeConfig imeConfig;
    public final Function1 onEdit;
    public final Function onImeAction;
    public final int kind;

    public InputJobBlock(TextFieldValue value, InputService adapter, ImeConfig imeConfig, Function1 onEdit, Function onImeAction, int kind) {
        this.value = value;
        this.adapter = adapter;
        this.imeConfig = imeConfig;
        this.onEdit = onEdit;
        this.onImeAction = onImeAction;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object request) {
        TextInputSession session = (TextInputSession) request;
        session.state = value;
        session.imeConfig = imeConfig;
        session.onEdit = onEdit;
        session.onImeAction = onImeAction;
        return Unit.INSTANCE;
    }
}
