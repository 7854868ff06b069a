package unnamed;

/** Owner of a suspend process that ProcessContinuation resumes from its saved label. */
public interface ProcessHandler {
    Object process(Continuation continuation);
}
