package unnamed;

/** A table column's text alignment as a TextAlign value: 3 centre, 6 end, 5 start (also when none is given). */
public final class ListMarker {
    public final int value;

    public ListMarker(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ListMarker && value == ((ListMarker) o).value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
