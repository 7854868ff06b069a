/*
 * FlowCollector that stores each emitted value into its MutableState and returns Unit.a; mode 0,
 * mode 1 and every other mode run the identical setValue, so mode does not change the behaviour.
 */
package unnamed;

public final class StateWriter implements FlowCollector {
    public final int mode;
    public final MutableState state;

    public StateWriter(MutableState state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object p(Object value, Continuation continuation) {
        int i = this.mode;
        Unit unit = Unit.a;
        MutableState mutableState = this.state;
        switch (i) {
            case 0:
                mutableState.setValue(value);
                return unit;
            case 1:
                mutableState.setValue(value);
                return unit;
            default:
                mutableState.setValue(value);
                return unit;
        }
    }
}
