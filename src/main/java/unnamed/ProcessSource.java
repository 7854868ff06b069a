package unnamed;

/** Another name of CarouselItem, the state a transition is remembered for. */
public abstract class ProcessSource extends CarouselItem {
}
