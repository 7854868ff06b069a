/*
 * Captures a block with its t22 state, delay and layout direction, and on invocation hands all
 * four to flow.h, then returns Unit.
 */
package unnamed;

public final class DelayedActionLambda implements Function0 {
    public final long delay;

    public final Function0 block;
    public final f22 flow;

    public final LayoutDirection context;
    public final t22 state;

    public DelayedActionLambda(f22 flow, Function0 block, t22 state, long delay, LayoutDirection layoutDirection) {
        this.flow = flow;
        this.block = block;
        this.state = state;
        this.delay = delay;
        this.context = layoutDirection;
    }

    @Override
    public final Object invoke() {
        long j = this.delay;
        LayoutDirection layoutDirection = this.context;
        // All arguments come from final fields, so every invocation passes the same block, state,
        // delay and direction.
        this.flow.h(this.block, this.state, j, layoutDirection);
        return Unit.a;
    }
}
