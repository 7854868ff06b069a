package unnamed;

/** What a draggable runs when a drag starts: (coroutine scope, start position, continuation). */
public interface DragStartHandler extends TriFunction {
}
