package unnamed;

/** Owner of a suspend call that SuspendContinuation7 resumes: p runs (or resumes) the call. */
public interface n60 {
    Object p(Object argument, Continuation continuation);
}
