package unnamed;

/** A task that a DispatchQueue runs. */
public interface QueueTask {
    void execute(DispatchQueue queue);
}
