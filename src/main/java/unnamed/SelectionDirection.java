package unnamed;

/** The exit side of a content transform (an ExitTransition), as togetherWith takes it. */
public interface SelectionDirection {
}
