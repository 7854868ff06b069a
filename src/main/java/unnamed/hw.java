package unnamed;

/** Queue of pending bring-into-view requests of a scrollable; the newest request is last. */
public final class hw {
    public final ItemVector a = new ItemVector(new Object[16]);
}
