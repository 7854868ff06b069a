package unnamed;

/** A press interaction at a position (packed offset); release and cancel events refer to it. */
public final class MutableTimestamp {
    public final long pressPosition;

    public MutableTimestamp(long pressPosition) {
        this.pressPosition = pressPosition;
    }
}
