package unnamed;

/** An open text context menu (TextContextMenuSession): an item's click handler closes it. */
public interface hk3 {
    void close();
}
