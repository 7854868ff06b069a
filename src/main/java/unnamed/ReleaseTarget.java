package unnamed;

/** What an event collector marks released (SharedUtils.markReleased) before it emits an event or releases an update. */
public interface ReleaseTarget {
    void markReleased(int threadId, Object value);
}
