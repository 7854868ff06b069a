package unnamed;

/** The value of a slot that holds nothing yet (ComposerEmpty.EMPTY). */
public final class EmptyMarker {
    EmptyMarker() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
