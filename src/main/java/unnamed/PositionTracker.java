package unnamed;

/** The last pointer position of a drag (a packed Offset) and the origin it is measured from. */
public final class PositionTracker {
    public long position;
    public DragOrigin origin = DragOrigin.DEFAULT;

    public void update(long position, DragOrigin origin) {
        this.position = position;
        this.origin = origin;
    }
}
