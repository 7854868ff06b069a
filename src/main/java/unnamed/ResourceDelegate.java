package unnamed;

/** The resource that a ChannelHolder wraps. */
public interface ResourceDelegate {
}
