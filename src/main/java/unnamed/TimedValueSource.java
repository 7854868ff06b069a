package unnamed;

/** The value source a suspended state-machine step reads from when it resumes. */
public interface TimedValueSource {
}
