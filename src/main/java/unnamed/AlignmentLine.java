package unnamed;

/**
 * Line of a measured layout that parents align to; a merges two positions of the line found in
 * several children, b is 0 for a horizontal line (a y position) and 1 for a vertical one.
 */
public class AlignmentLine {
    public final Function2 a;
    public final int b;

    public AlignmentLine(Function2 merger) {
        this(merger, 0);
    }

    public AlignmentLine(Function2 merger, int orientation) {
        this.a = merger;
        this.b = orientation;
    }
}
