package unnamed;

/**
 * Receives the drag of a text selection handle (TextDragObserver): a with the start position and
 * the selection's adjustment, e with each move's delta, and the start, stop and cancel events.
 */
public interface CompletionListener {
    void a(long position, a33 adjustment);

    void b();

    void c();

    void d();

    void e(long delta);

    void onCancel();
}
