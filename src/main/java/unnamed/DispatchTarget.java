package unnamed;

/** Runs a block later, with the given options, tag and completion callback. */
public interface DispatchTarget {
    void dispatch(Function0 block, DispatchOptions options, String tag, InvocationCallback callback);
}
