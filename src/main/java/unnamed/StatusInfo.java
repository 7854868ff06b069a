package unnamed;

/** The status that ComposeContentLambda kind 3 hands to its status section. */
public interface StatusInfo {
}
