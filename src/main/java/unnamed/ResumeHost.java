package unnamed;

/** Owner of a suspend call taking two longs that ResumeContinuation4 re-enters when it resumes. */
public interface ResumeHost {
    Object resumeAt(long start, long offset, Continuation continuation);
}
