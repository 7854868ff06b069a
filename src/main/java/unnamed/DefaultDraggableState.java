package unnamed;

/** A draggable state that hands each delta to onDelta. */
public final class DefaultDraggableState implements DraggableState {
    public final Function1 onDelta;

    public DefaultDraggableState(Function1 onDelta) {
        this.onDelta = onDelta;
    }

    @Override
    public void dispatchRawDelta(float delta) {
        onDelta.invoke(delta);
    }
}
