package unnamed;

/** A draggable state that hands each delta to onDelta (a is its short name). */
public class DefaultDraggableState implements DraggableState {
    public final Function1 onDelta;
    public final Function1 a;

    public DefaultDraggableState(Function1 onDelta) {
        this.onDelta = onDelta;
        this.a = onDelta;
    }

    @Override
    public void dispatchRawDelta(float delta) {
        onDelta.invoke(delta);
    }
}
