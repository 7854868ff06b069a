/*
 * Drawing surface contract covering state save and restore, transforms, clips, shape, path and
 * image drawing, and Z toggles. Short-named aliases forward to the long-named methods.
 */
package unnamed;

public interface DrawCommands {
    /**
     * Unpacks the rect's four edges into clipRect and always passes clip op 1.
     */
    static void clipWith(DrawCommands drawCommands, FloatRect rect) {
        drawCommands.clipRect(rect.left, rect.top, rect.right, rect.bottom, 1);
    }

    void drawImage(BitmapImage image, PaintWrapper paint);

    void scale(float x, float y);

    void rotate(float degrees);

    /**
     * The center is passed as a single long, unlike the separate float coordinates of drawRect.
     */
    void drawCircle(float radius, long center, PaintWrapper paint);

    void enableZ();

    void drawRect(float left, float top, float right, float bottom, PaintWrapper paint);

    void drawRoundRect(float left, float top, float right, float bottom, float radiusX, float radiusY, PaintWrapper paint);

    void drawArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle, PaintWrapper paint);

    /**
     * This overload takes position, size and destination, each as one long value.
     */
    void drawImage(BitmapImage image, long position, long size, long destination, PaintWrapper paint);

    void drawPath(PathWrapper path, PaintWrapper paint);

    void drawLine(long start, long end, PaintWrapper paint);

    void saveLayer(FloatRect rect, PaintWrapper paint);

    void translate(float dx, float dy);

    void save();

    void restore();

    void clipRect(float left, float top, float right, float bottom, int clipOp);

    void concat(float[] matrix);

    void disableZ();

    void clipPath(PathWrapper path);

    /** Short names: l save, i restore, h draws a path, k clips to a rect. */
    default void l() {
        save();
    }

    default void i() {
        restore();
    }

    default void h(PathWrapper path, PaintWrapper paint) {
        drawPath(path, paint);
    }

    static void k(DrawCommands drawCommands, FloatRect rect) {
        clipWith(drawCommands, rect);
    }
}
