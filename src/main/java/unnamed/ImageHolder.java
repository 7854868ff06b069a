package unnamed;

/** An image with the node that draws it (node, null while it is not drawn). */
public final class ImageHolder {
    public ImageNode node;
}
