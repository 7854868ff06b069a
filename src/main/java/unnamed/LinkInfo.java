package unnamed;

/** A markdown block for a link or an image on its own: the destination (or image source) and its label. */
public final class LinkInfo implements ContentBlock {
    public final String destination;
    public final String label;

    public LinkInfo(String destination, String label) {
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
