package unnamed;

/** An exit transition as AnimatedContent's dispose check reads it: state is its data. */
public abstract class TransitionInfo {
    public final TransitionData state;

    protected TransitionInfo(TransitionData state) {
        this.state = state;
    }
}
