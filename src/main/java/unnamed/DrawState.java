package unnamed;

/**
 * Draw state of a DrawContext: its canvas and size (both kept in the owner's settings), the graphics
 * layer of the pass, and the transforms, which move the canvas and shrink the size. transform and b
 * are this state itself; g, j and u are the short names of the canvas and size accessors.
 */
public final class DrawState {
    public final DrawContext owner;
    public final DrawState transform = this;
    public final DrawState b = this;
    public LayerHandle layer;

    public DrawState(DrawContext owner) {
        this.owner = owner;
    }

    public DrawCommands getCanvas() {
        return owner.settings.canvas;
    }

    public DrawCommands g() {
        return getCanvas();
    }

    public void setCanvas(DrawCommands canvas) {
        owner.settings.canvas = canvas;
    }

    public Density getDensity() {
        return owner.settings.density;
    }

    public void setDensity(Density density) {
        owner.settings.density = density;
    }

    public LayoutDirection getLayoutDirection() {
        return owner.settings.layoutDirection;
    }

    public void setLayoutDirection(LayoutDirection layoutDirection) {
        owner.settings.layoutDirection = layoutDirection;
    }

    public long getSize() {
        return owner.settings.size;
    }

    public long j() {
        return getSize();
    }

    public void setSize(long size) {
        owner.settings.size = size;
    }

    public void u(long size) {
        setSize(size);
    }

    /** Moves the origin by left and top and takes all four insets off the size. */
    public void inset(float left, float top, float right, float bottom) {
        getCanvas().translate(left, top);
        long size = getSize();
        setSize(OriginPacker.pack(PackedOffset.xOf(size) - (left + right), PackedOffset.yOf(size) - (top + bottom)));
    }

    public void translate(float dx, float dy) {
        getCanvas().translate(dx, dy);
    }

    public void v(float dx, float dy) {
        translate(dx, dy);
    }

    /** Scales around a packed pivot. */
    public void scale(float scaleX, float scaleY, long pivot) {
        DrawCommands canvas = getCanvas();
        float x = PackedOffset.xOf(pivot);
        float y = PackedOffset.yOf(pivot);
        canvas.translate(x, y);
        canvas.scale(scaleX, scaleY);
        canvas.translate(-x, -y);
    }

    public void s(float scaleX, float scaleY, long pivot) {
        scale(scaleX, scaleY, pivot);
    }

    /** What withTransform saves before it transforms: the size (Helpers.resetAndSetLong restores it). */
    public long saveState() {
        return getSize();
    }

    public DrawCommands canvas() {
        return getCanvas();
    }
}
