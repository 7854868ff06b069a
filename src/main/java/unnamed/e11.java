package unnamed;

import java.util.concurrent.CancellationException;

/** Cancels the coroutines of a scope that left the composition (kind 0: rt2's scope). */
public final class e11 extends CancellationException {
    public e11(int kind) {
        super("The coroutine scope left the composition");
    }
}
