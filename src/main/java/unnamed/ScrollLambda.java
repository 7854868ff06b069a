package unnamed;

/** Whether a scroll animation should stop, given the distance scrolled so far (a Boolean). */
public interface ScrollLambda extends Function1 {
}
