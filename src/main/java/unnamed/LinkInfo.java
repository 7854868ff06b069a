package unnamed;

/**
 * A markdown block for a link or an image on its own: the destination (or image source) and its
 * label. It is the RawBlock that toPlainText prints as it is: its text is the destination.
 */
public final class LinkInfo extends RawBlock {
    public final String destination;
    public final String label;

    public LinkInfo(String destination, String label) {
        super(destination);
        this.destination = destination;
        this.label = label;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof LinkInfo && destination.equals(((LinkInfo) o).destination)
                && label.equals(((LinkInfo) o).label);
    }

    @Override
    public int hashCode() {
        return destination.hashCode() * 31 + label.hashCode();
    }
}
