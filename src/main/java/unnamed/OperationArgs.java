package unnamed;

/** The int and object arguments that an Instruction reads, by index. */
public final class OperationArgs {
    public final int[] ints;
    public final Object[] objects;

    public OperationArgs(int[] ints, Object[] objects) {
        this.ints = ints;
        this.objects = objects;
    }

    public int getInt(int index) {
        return ints[index];
    }

    public Object getObject(int index) {
        return objects[index];
    }

    /** The short name callers use for getInt. */
    public int c(int index) {
        return getInt(index);
    }
}
