package unnamed;

/** The overscroll factory a scrolling container reads from the composition (compared by equals when it changes). */
public interface pa {
}
