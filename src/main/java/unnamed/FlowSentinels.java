package unnamed;

/** Markers of the flow operators: UNSET for a slot that has no value yet, DONE for a source that has ended. */
public enum FlowSentinels {
    UNSET, DONE
}
