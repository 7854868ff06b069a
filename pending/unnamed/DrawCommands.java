package unnamed;

public interface DrawCommands {
    static void clipWith(DrawCommands drawCommands, Corners rect) {
        drawCommands.clipRect(rect.left, rect.top, rect.right, rect.bottom, 1);
    }

    void drawShape(za shape, Paint2 paint);

    void moveTo(float x, float y);

    void setStrokeWidth(float width);

    void drawArc(float startAngle, long size, Paint2 paint);

    void close();

    void drawRect(float left, float top, float right, float bottom, Paint2 paint);

    void drawRoundRect(float left, float top, float right, float bottom, float radiusX, float radiusY, Paint2 paint);

    void drawOval(float left, float top, float right, float bottom, float startAngle, float sweepAngle, Paint2 paint);

    void drawImage(za image, long position, long size, long destination, Paint2 paint);

    void drawText(zb textInfo, Paint2 paint);

    void drawLine(long start, long end, Paint2 paint);

    void drawLayer(Corners rect, Paint2 paint);

    void translate(float dx, float dy);

    void save();

    void restore();

    void clipRect(float left, float top, float right, float bottom, int clipOp);

    void setMatrix(float[] matrix);

    void reset();

    void drawTextRun(zb textRun);
}
