package unnamed;

/** The stack list's ordering (UpdateStateContinuation reads DEFAULT). */
public enum StackComparators {
    DEFAULT
}
