package unnamed;

/** Owner of a suspend step that StepRunnerContinuation resumes: run is called again with the frame. */
public interface StepRunner {
    Object run(Object input, Continuation continuation);
}
