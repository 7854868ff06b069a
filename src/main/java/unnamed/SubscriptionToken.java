package unnamed;

/** Identifies the snapshot-flow subscription a manager serves. */
public final class SubscriptionToken {
}
