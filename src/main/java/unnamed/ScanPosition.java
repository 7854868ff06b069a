package unnamed;

/** A position of a text scanner: the line and the index in that line. */
public final class ScanPosition {
    public final int lineIndex;
    public final int index;

    public ScanPosition(int lineIndex, int index) {
        this.lineIndex = lineIndex;
        this.index = index;
    }
}
