package unnamed;

import java.util.List;

/** Measure policy of a SubcomposeLayout: block measures in a subcompose scope of state. */
public final class co1 implements MeasurePolicy {
    public final fo1 state;
    public final Function2 block;
    public final String intrinsicsMessage;

    public co1(fo1 state, Function2 block, String intrinsicsMessage) {
        this.state = state;
        this.block = block;
        this.intrinsicsMessage = intrinsicsMessage;
    }

    @Override
    public PagedSource measure(MeasureScope scope, List measurables, long constraints) {
        return state.measure(block, scope, constraints);
    }
}
