package unnamed;

/** Gives the current bounds of what a bring-into-view request shows; null once it is gone. */
public interface BoundsProvider extends Function0 {
    default Object currentBounds() {
        return invoke();
    }
}
