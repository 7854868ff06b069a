/*
 * One suspend lambda class with three behaviors, chosen by the int code in $windowAnimations: 0,
 * 1, or any other value. invoke clones the instance through create, keeping pressed, the initial
 * value, the state and the code, then runs invokeSuspend once with Unit. No branch suspends, so
 * the work finishes before invoke returns. Code 0 calls a Function0 when pressed and the state
 * holds a non-null Integer. Code 1 copies one MutableState's value into another when pressed. Any
 * other code resets a FloatState to 1 and a MutableState to LongResult(0) when not pressed.
 */
package unnamed;

import dev.welsalio.app.MainActivity;

public final class ToggleCoroutine extends SuspendLambda implements Function2 {
    public final Object $initialValue;
    public final boolean $pressed;
    public final State $progress;
    /**
     * Holds the branch selector read by invoke, create and invokeSuspend, and it is copied into
     * each clone.
     */
    public final int $windowAnimations;

    public ToggleCoroutine(boolean z, Object obj, State settingsState, Continuation continuation, int i) {
        super(2, continuation);
        this.$windowAnimations = i;
        this.$pressed = z;
        this.$initialValue = obj;
        this.$progress = settingsState;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$windowAnimations;
        Unit unit = Unit.INSTANCE;
        CoroutineScopeProvider coroutineScopeProvider = (CoroutineScopeProvider) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0:
                ((ToggleCoroutine) create(continuation, coroutineScopeProvider)).invokeSuspend(unit);
                return unit;
            case 1:
                ((ToggleCoroutine) create(continuation, coroutineScopeProvider)).invokeSuspend(unit);
                return unit;
            default:
                ((ToggleCoroutine) create(continuation, coroutineScopeProvider)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override // unnamed.SuspendLambda
    public final Continuation create(Continuation continuation, Object obj) {
        int i = this.$windowAnimations;
        State settingsState = this.$progress;
        Object obj2 = this.$initialValue;
        switch (i) {
            case 0:
                Function0 function0 = (Function0) obj2;
                State settingsState2 = this.$progress;
                return new ToggleCoroutine(this.$pressed, function0, settingsState2, continuation, 0);
            case 1:
                MutableState mutableStateHolder = (MutableState) obj2;
                MutableState mutableStateHolder2 = (MutableState) settingsState;
                return new ToggleCoroutine(this.$pressed, mutableStateHolder, mutableStateHolder2, continuation, 1);
            default:
                FloatState floatState = (FloatState) obj2;
                MutableState mutableStateHolder3 = (MutableState) settingsState;
                return new ToggleCoroutine(this.$pressed, floatState, mutableStateHolder3, continuation, 2);
        }
    }

    @Override // unnamed.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        int i = this.$windowAnimations;
        Unit unit = Unit.INSTANCE;
        State settingsState = this.$progress;
        Object obj2 = this.$initialValue;
        boolean pressed = this.$pressed;
        switch (i) {
            case 0:
                // throwOnFailure rethrows when the resumed value is a failure result.
                ResultKt.throwOnFailure(obj);
                // A state value that is not an Integer throws ClassCastException.
                if ((Integer) settingsState.getValue() != null && pressed) {
                    ((Function0) obj2).invoke();
                }
                return unit;
            case 1:
                ResultKt.throwOnFailure(obj);
                if (pressed) {
                    MutableState target = (MutableState) settingsState;
                    State source = (MutableState) obj2;
                    int defaultValue = MainActivity.DEFAULT_VALUE;
                    target.setValue((StateValue) source.getValue());
                }
                return unit;
            default:
                ResultKt.throwOnFailure(obj);
                // This case acts only when not pressed, the reverse of the other two.
                if (!pressed) {
                    ((FloatState) obj2).setFloatValue(1.0F);
                    ((MutableState) settingsState).setValue(new LongResult(0L));
                }
                return unit;
        }
    }
}
