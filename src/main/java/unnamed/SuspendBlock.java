package unnamed;

/**
 * A suspend block: invoke(argument, continuation) runs it. Its frames re-enter it with a null
 * argument when resumed; execute, call and run are the names those frames use.
 */
public interface SuspendBlock extends Function2 {
    default Object execute(Object argument, Continuation frame) {
        return invoke(argument, frame);
    }

    default Object call(Object argument, Continuation frame) {
        return invoke(argument, frame);
    }

    default Object run(Object argument, Continuation frame) {
        return invoke(argument, frame);
    }
}
