package unnamed;

/**
 * Suspend functions whose continuations (MultiStateContinuation, SuspendContinuation5) re-enter them
 * on resume; no file shows their bodies and nothing creates those continuations yet.
 */
public final class StateMachineOps {
    private StateMachineOps() {
    }

    public static Object process(Object first, Object second, Object third, Function1 block, Object p1, Object p2,
            Object p3, Continuation continuation) {
        throw new IllegalStateException("StateMachineOps.process is reached by no file: nothing builds MultiStateContinuation");
    }

    public static Object c(DensityScope scope, nl2 pass, Continuation continuation) {
        throw new IllegalStateException("StateMachineOps.c is reached by no file: nothing builds SuspendContinuation5");
    }
}
