package unnamed;

/**
 * The drag handler of a text selection gesture (ComposeLambdaDispatcher kind 5 hands it each
 * drag step): its position tracker takes the previous pointer position from the default origin.
 */
public final class DragGestureHandler {
    public final PositionTracker tracker = new PositionTracker();
}
