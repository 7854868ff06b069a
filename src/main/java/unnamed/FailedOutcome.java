package unnamed;

/**
 * A channel receive that got no element (in a ChannelOutcome's raw): the channel was empty, or
 * closed (x30, with the cause it was closed with).
 */
public class FailedOutcome {
}
