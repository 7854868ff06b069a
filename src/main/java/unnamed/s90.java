package unnamed;

/**
 * The apply-observer handle that snapshotFlow's observer keeps (MultiCaseSuspendLambda): o
 * detaches it from the change channel, f disposes of it.
 */
public interface s90 {
    void o(Object changes);

    void f();
}
