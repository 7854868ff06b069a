package unnamed;

/**
 * The value of the SelectionHandleInfo semantics property: which handle, where it points (a packed
 * offset), which side of it the anchor is, and whether it shows.
 */
public final class SelectionHandleInfo {
    public final CursorType handle;
    public final long position;
    public final MouseButton anchor;
    public final boolean visible;

    public SelectionHandleInfo(CursorType handle, long position, MouseButton anchor, boolean visible) {
        this.handle = handle;
        this.position = position;
        this.anchor = anchor;
        this.visible = visible;
    }
}
