package unnamed;

/** The state a StateMachineContinuation2 keeps across its suspensions. */
public interface StateWrapper {
}
