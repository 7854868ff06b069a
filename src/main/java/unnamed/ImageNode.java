package unnamed;

/** The node that draws an image; ActionDispatcher kind 22 invalidates its layer when the image changes. */
public abstract class ImageNode extends ModifierNode {
}
