package unnamed;

/** Lends ExpandableAnimator a progress animation (obtain) and takes it back when it resets (release). */
public interface AnimationController {
    ProgressAnimation obtain();

    void release(ProgressAnimation animation);
}
