package unnamed;

/** A resource released by close. */
public interface CloseableResource {
    void close();
}
