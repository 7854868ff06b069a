/*
 * Carries an image, a content scale and a colour filter into a draw modifier node. f creates the
 * node and h copies the three fields onto it, so h is also how an existing node gets new values.
 * When drawing, the node asks contentScale for a drawn size from the image and node sizes. It then
 * centres, clips and draws the image before drawing the node's content.
 */
package unnamed;

/**
 * Draws a bitmap image centred in the node, scaled by contentScale, tinted by colorFilter and
 * clipped to the node's bounds (AsyncImage's content), below the content.
 */
public final class BitmapImageElement extends ModifierNodeElement {
    public final BitmapImage image;
    public final ContentScaling contentScale;
    public final ColorFilter colorFilter;

    public BitmapImageElement(BitmapImage image, ContentScaling contentScale, ColorFilter colorFilter) {
        this.image = image;
        this.contentScale = contentScale;
        this.colorFilter = colorFilter;
    }

    @Override
    public ModifierNode f() {
        Node node = new Node();
        h(node);
        return node;
    }

    @Override
    public void h(ModifierNode node) {
        ((Node) node).image = image;
        ((Node) node).contentScale = contentScale;
        ((Node) node).colorFilter = colorFilter;
    }

    @Override
    public boolean equals(Object obj) {
        // image and contentScale are compared by reference while colorFilter uses equals, so a new
        // but equal BitmapImage makes the elements differ.
        return obj instanceof BitmapImageElement && image == ((BitmapImageElement) obj).image
                && contentScale == ((BitmapImageElement) obj).contentScale
                && java.util.Objects.equals(colorFilter, ((BitmapImageElement) obj).colorFilter);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(image, contentScale, colorFilter);
    }

    static final class Node extends ModifierNode implements DrawModifierNode {
        BitmapImage image;
        ContentScaling contentScale;
        ColorFilter colorFilter;

        @Override
        public void draw(ContentDrawingScope scope) {
            long size = scope.getSize();
            int w = image.getWidth(), h = image.getHeight();
            // The image's pixel size is packed and passed with the node size to contentScale,
            // whose packed result is read back through PackedOffset.
            long scaled = contentScale.scaledSize(OriginPacker.pack(w, h), size);
            int dw = Math.round(PackedOffset.xOf(scaled)), dh = Math.round(PackedOffset.yOf(scaled));
            // A drawn size that rounds to zero in either dimension skips the image but still draws
            // the content.
            if (dw > 0 && dh > 0) {
                // Centring: a 200 by 100 node with a 100 by 100 drawn size gives dx 50 and dy 0; a
                // drawn size larger than the node gives negative offsets, which the clip trims.
                float dx = (PackedOffset.xOf(size) - dw) / 2.0f, dy = (PackedOffset.yOf(size) - dh) / 2.0f;
                DrawCommands canvas = scope.getDrawState().getCanvas();
                // save, with restore in finally, keeps the clip and translation from reaching
                // drawContent or later drawing even if drawImage throws.
                canvas.save();
                try {
                    canvas.clipRect(0f, 0f, PackedOffset.xOf(size), PackedOffset.yOf(size), 1);
                    canvas.translate(dx, dy);
                    // Draws the whole source image, from offset 0 at its own width and height,
                    // into a dw by dh destination at alpha 1.
                    scope.drawImage(image, 0L, (long) w << 32 | (h & 0xFFFFFFFFL), (long) dw << 32 | (dh & 0xFFFFFFFFL),
                            1.0f, colorFilter, 1);
                } finally {
                    canvas.restore();
                }
            }
            scope.drawContent();
        }
    }
}
