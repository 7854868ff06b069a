package unnamed;

/** Owner of a DrawRoundedRectCallback: what the callback draws for. */
public interface DrawOwner {
}
