package unnamed;

/** The value CompositeLambda kind 4 hands to its composable (dw1.g) with a callback and modifier; members wait for it. */
public final class la3 {
}
