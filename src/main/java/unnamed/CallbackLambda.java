package unnamed;

import java.util.List;

/**
 * Callbacks, by kind. 18 (no argument): a dialog asks to be dismissed, and its entry is popped
 * from the dialog navigator. 26 (the edit commands of the keyboard): the commands are applied to
 * the field's value, the open input session hears of the new value, and onValueChange gets it.
 * Kind 5 (a value callback of an observed state holder) is not reached: nothing builds TimedActionLambda.
 */
public final class CallbackLambda implements Function0, Function1 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public CallbackLambda(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    public CallbackLambda(Object first, Object second, int kind) {
        this(first, second, null, kind);
    }

    @Override
    public Object invoke() {
        ((DialogNavigator) first).e((BackStackEntry) second, false);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object commands) {
        TextFieldValue value = ((EditApplier) first).apply((List<?>) commands);
        InputSession session = (InputSession) ((ObjectRef) third).value;
        if (session != null) {
            session.updateState(null, value);
        }
        ((Function1) second).invoke(value);
        return Unit.INSTANCE;
    }
}
