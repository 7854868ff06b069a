package unnamed;

/**
 * A cursor over a paged list: baseIndex is the position items are read from; seek moves it by an
 * offset, and positionOf gives the list position of an anchor.
 */
public final class Measurer {
    public int baseIndex;

    public Measurer(int baseIndex) {
        this.baseIndex = baseIndex;
    }

    public void seek(int offset) {
        baseIndex += offset;
    }

    public int positionOf(Anchor anchor) {
        return anchor.position;
    }
}
