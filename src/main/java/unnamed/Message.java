package unnamed;

/**
 * A message in the stream that ComposeContentLambda2 kind 13 dispatches by type: messages go to
 * the holder's sink as they are, without a release mark. No caller reads a member of it.
 */
public class Message {
}
