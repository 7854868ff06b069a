package unnamed;

/**
 * A transition whose animations run for as long as it is composed (InfiniteTransition): the
 * frame time it started at, its animations (TransitionEntry), whether any is still running, and
 * whether an animation was changed since the last frame (pending).
 */
public final class RepeatingTransition {
    public final String label;
    public final ItemVector animations = new ItemVector(new Object[16]);
    public final MutableState running = new MutableState(Boolean.FALSE);
    public final MutableState pending = new MutableState(Boolean.TRUE);
    public long startTime = Long.MIN_VALUE;

    public RepeatingTransition(String label) {
        this.label = label;
    }

    /** Short names of animations and pending (an animation that joins sets pending). */
    public final ItemVector a = animations;
    public final MutableState b = pending;
}
