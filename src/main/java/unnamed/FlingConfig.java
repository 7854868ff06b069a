package unnamed;

/** The fling behavior a lazy list is given. */
public interface FlingConfig extends FlingBehavior {
}
