package unnamed;

/** An item of a list layout with the packed sizes of its parts (null when it has none). */
public final class LayoutItem {
    public final SizeList sizes;

    public LayoutItem(SizeList sizes) {
        this.sizes = sizes;
    }
}
