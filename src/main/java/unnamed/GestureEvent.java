package unnamed;

/**
 * The gesture scope that ActionBlock's last kind receives and hands, with its ChannelTarget, to
 * the job it launches undispatched. Its implementers come with that gesture code.
 */
public interface GestureEvent {
}
