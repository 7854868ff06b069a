package unnamed;

/** The enter side of a content transform (an EnterTransition), as togetherWith takes it. */
public interface SelectionAnchorState {
}
