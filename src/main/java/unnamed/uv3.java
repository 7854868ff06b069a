package unnamed;

/** A horizontal alignment line (a y position, such as a baseline). */
public final class uv3 extends AlignmentLine {
    public uv3(Function2 merger) {
        super(merger, 0);
    }
}
