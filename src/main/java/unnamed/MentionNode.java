package unnamed;

/** A markdown inline node for a nostr mention; handle is the mentioned entity (npub, nprofile...). */
public final class MentionNode extends Node {
    public final String handle;

    public MentionNode(String handle) {
        this.handle = handle;
    }
}
