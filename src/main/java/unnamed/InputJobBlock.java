package unnamed;

import android.view.View;

/**
 * What TextInputAdapter.startInput launches for a view (kind 1): a text input session of the
 * view that starts at the field's value, with its IME options and the callbacks for edits and
 * IME actions.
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
    public Object invoke(Object view) {
        TextInputSession session = new TextInputSession((View) view, new ViewStateController((View) view));
        session.state = value;
        session.imeConfig = imeConfig;
        session.onEdit = onEdit;
        session.onImeAction = onImeAction;
        return session;
    }
}
