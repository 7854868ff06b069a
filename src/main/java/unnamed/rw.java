package unnamed;

/**
 * How far to scroll to bring an item into view (BringIntoViewSpec): from the item's offset and
 * size and the container's size, the distance to scroll.
 */
public interface rw {
    float a(float offset, float size, float containerSize);
}
