package unnamed;

/** A handle that ActionDispatcher kind 12 closes when its owner is done with it. */
public interface CloseableHandle {
    void close();
}
