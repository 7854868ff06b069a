package unnamed;

/** Another name of DefaultDraggableState, as drag nodes hold it. */
public final class sg0 extends DefaultDraggableState {
    public sg0(Function1 onDelta) {
        super(onDelta);
    }
}
