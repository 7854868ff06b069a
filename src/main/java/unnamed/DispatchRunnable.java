/*
 * A zero-argument callback whose behavior is picked by variant. Variants 0, 1, 2 and the default
 * pass the holder's current String to onResult. Variant 3 passes the selection state's current
 * AppEntry, but only when it is non-null. Variant 4 resets the state to false and then reports
 * false.
 */
package unnamed;

import dev.welsalio.app.MainActivity;

public final class DispatchRunnable implements Function0 {
    public final int variant;
    public final Function1 onResult;
    public final MutableState stateHolder;

    public DispatchRunnable(Function1 onResult, MutableState stateHolder, int variant) {
        this.variant = variant;
        this.onResult = onResult;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // In these variants the state must hold a String, or the cast fails before
                // onResult runs.
                this.onResult.invoke((String) this.stateHolder.getValue());
                return Unit.INSTANCE;
            case 1:
                this.onResult.invoke((String) this.stateHolder.getValue());
                return Unit.INSTANCE;
            case 2:
                this.onResult.invoke((String) this.stateHolder.getValue());
                return Unit.INSTANCE;
            case 3: {
                int defaultValue = MainActivity.DEFAULT_VALUE;
                AppEntry current = ((SelectionState) this.stateHolder.getValue()).current;
                if (current != null) {
                    this.onResult.invoke(current);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Boolean value = Boolean.FALSE;
                // The state is stored before onResult runs, so the callback already sees the reset
                // value.
                this.stateHolder.setValue(value);
                this.onResult.invoke(value);
                return Unit.INSTANCE;
            }
            default:
                this.onResult.invoke((String) this.stateHolder.getValue());
                return Unit.INSTANCE;
        }
    }
}
