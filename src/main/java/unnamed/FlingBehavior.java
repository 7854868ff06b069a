package unnamed;

/** How a scrollable goes on after the finger lifts: performFling scrolls in scope and gives back the velocity left (a Float). */
public interface FlingBehavior {
    Object performFling(ScrollContext scope, float initialVelocity, Continuation continuation);
}
