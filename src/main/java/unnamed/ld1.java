package unnamed;

/** Lines a placeable provides (b, an AlignmentLine[]) and their positions at matching indices (c, a float[]). */
public final class ld1 {
    public Object b;
    public Object c;
}
