package unnamed;

/**
 * The drag handler of a text selection gesture (ComposeLambdaDispatcher kind 5 hands it each
 * drag step): its position tracker takes the previous pointer position from the default origin.
 * The tracker waits for DragOrigin (the selection layer); until then the handler holds nothing.
 */
public final class DragGestureHandler {
}
