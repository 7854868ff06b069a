package unnamed;

/** Deletion of the addressable event kind:pubkey:identifier (read also as kind and key). */
public final class DeleteEvent implements StoreEvent {
    public final String pubkey;
    public final String key;
    public final int kind;
    public final String identifier;

    public DeleteEvent(String pubkey, int kind, String identifier) {
        this.pubkey = pubkey;
        this.key = pubkey;
        this.kind = kind;
        this.identifier = identifier;
    }
}
