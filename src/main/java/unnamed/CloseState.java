package unnamed;

/** Base of the tokens that tell a closed channel; Closed carries the cause. */
public abstract class CloseState {
}
