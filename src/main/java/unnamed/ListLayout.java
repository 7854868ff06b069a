package unnamed;

/** The axis a list lays its items out along; an item's extent is measured along it. */
public final class ListLayout {
    public final Orientation orientation;

    public ListLayout(Orientation orientation) {
        this.orientation = orientation;
    }
}
