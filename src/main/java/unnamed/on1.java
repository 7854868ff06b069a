package unnamed;

/** What a layout node is doing now. */
public enum on1 {
    Measuring,
    LookaheadMeasuring,
    LayingOut,
    LookaheadLayingOut,
    Idle
}
