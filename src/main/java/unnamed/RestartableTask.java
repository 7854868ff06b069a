package unnamed;

/** Owner of a suspend task that SuspendRestartContinuation resumes from its saved step. */
public interface RestartableTask {
    Object execute(Object input, Continuation continuation);
}
