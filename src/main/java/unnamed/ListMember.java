package unnamed;

/** An item that may belong to a list of its siblings. */
public interface ListMember {
    boolean isRegistered();
}
