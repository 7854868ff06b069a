/*
 * Seven recomposition states, declared in order from Invalid to Applied.
 */
package unnamed;

public enum RecompositionState {
    Invalid,
    Cancelled,
    InitialPending,
    RecomposePending,
    Recomposing,
    ApplyPending,
    Applied
}
