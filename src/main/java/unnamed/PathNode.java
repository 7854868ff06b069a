package unnamed;

/**
 * One command of vector path data. mask marks defaults: without bit 1 the command is a curve,
 * without bit 2 a quadratic one (quad commands pass 1, cubic 2, arcs and lines 3).
 */
public abstract class PathNode {
    public final boolean isCurve;
    public final boolean isQuad;

    protected PathNode(int mask) {
        this.isCurve = (mask & 1) == 0;
        this.isQuad = (mask & 2) == 0;
    }
}
