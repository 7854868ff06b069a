package unnamed;

/**
 * The target of a pointer-input job that ActionBlock's last kind launches undispatched with its
 * GestureEvent scope (LaunchedBlock kind 22). Its implementers come with that gesture code.
 */
public interface ChannelTarget {
}
