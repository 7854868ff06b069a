package unnamed;

/** Requests focus for the focus-requester nodes bound to it; a keeps those nodes. */
public final class FocusRequester {
    public final ItemVector a = new ItemVector(new Object[16]);
}
