package unnamed;

/** A suspend function of no argument; its frame (SuspendContinuation2) re-enters invoke when resumed. */
public interface SuspendFunction {
    Object invoke(Continuation frame);
}
