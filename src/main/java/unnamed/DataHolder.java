package unnamed;

/**
 * A picked result: a stack, or a release with the tag it was found under (pending is the tag under
 * its other name; a release without one is a plain release).
 */
public final class DataHolder {
    public final StackRecord stack;
    public final AppRelease release;
    public final Object tag, pending;

    public DataHolder(StackRecord stack, AppRelease release, Object tag) {
        this.stack = stack;
        this.release = release;
        this.tag = this.pending = tag;
    }
}
