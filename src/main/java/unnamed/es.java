package unnamed;

/** A background node's outline cache: y the shape, D its outline at the last size (TaskAction kind 7 computes it; nothing builds that kind). */
public final class es {
    public OutlineShape y;
    public ib0 D;
}
