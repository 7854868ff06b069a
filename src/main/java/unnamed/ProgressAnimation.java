package unnamed;

/** An animation driven by hand: ExpandableAnimator sets its progress, 0 at the start and 1 at the end. */
public interface ProgressAnimation {
    void setProgress(float progress);
}
