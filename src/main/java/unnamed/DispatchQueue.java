package unnamed;

/** The queue that runs QueueTasks. */
public interface DispatchQueue {
}
