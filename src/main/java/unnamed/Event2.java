package unnamed;

/**
 * An event of the stream that ComposeContentLambda2 kind 13 dispatches by type, one that is
 * ignored there (neither sent on nor released). No caller reads a member of it.
 */
public class Event2 {
}
