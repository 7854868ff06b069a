package unnamed;

/** What a job-bound task hands back when its job completes (none here: the handle is null). */
public interface StateSnapshot {
}
