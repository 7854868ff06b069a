package unnamed;

/** Work that is started once and may be cancelled. */
public interface Cancellable2 extends Cancellable {
    void start();
}
