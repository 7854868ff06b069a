package unnamed;

/** What a draggable modifier drives: each drag delta, in pixels, is handed to it. */
public interface DraggableState {
    void dispatchRawDelta(float delta);
}
