package unnamed;

/**
 * Draw scope: draws on the canvas of getDrawState() within getSize(), and converts dp, sp and px
 * with getDensity() and getFontScale(). Sizes and offsets are packed floats (x high, y low);
 * text units are sp values with type bits 1 << 32. Color drawing skips the paint's brush.
 * Blend modes are numbered in android.graphics.BlendMode's order (3 is SrcOver).
 */
public interface DrawScope extends Density {
    long SP = 1L << 32;
    long UNSPECIFIED_SIZE = 0x7FC000007FC00000L;

    float getDensity();

    float getFontScale();

    LayoutDirection getLayoutDirection();

    long getSize();

    long getCenter();

    DrawState getDrawState();

    void drawColorRect(long color, long topLeft, long size, float alpha, f34 style, int blendMode);

    void drawBrushRect(PaintBrush brush, long topLeft, long size, float alpha, f34 style);

    void drawBrushRoundRect(PaintBrush brush, long topLeft, long size, long cornerRadius, float alpha, f34 style);

    void drawCircle(long color, float radius, long center, f34 style);

    void drawFilledCircle(PaintBrush brush, float radius, long center, f34 style);

    void drawArc(long color, float startAngle, float sweepAngle, long topLeft, long size, f34 style);

    void drawLine(long color, long start, long end, float strokeWidth, int cap);

    void drawColorPath(PathWrapper path, long color, f34 style);

    void drawBrushPath(PathWrapper path, PaintBrush brush, float alpha, f34 style, int blendMode);

    /** Draws image's srcSize area at srcOffset (packed ints) scaled to dstSize at the origin. */
    void drawImage(BitmapImage image, long srcOffset, long srcSize, long dstSize, float alpha, ColorFilter colorFilter, int filterQuality);

    default float dpToPx(float dp) {
        return dp * getDensity();
    }

    default float toPx(float dp) {
        return dpToPx(dp);
    }

    default float pxToDp(float px) {
        return px / getDensity();
    }

    default float intToDp(int px) {
        return px / getDensity();
    }

    /** Rounds px of dp to whole pixels; infinite stays the largest int. */
    default int roundToPx(float dp) {
        float px = dpToPx(dp);
        return Float.isInfinite(px) ? Integer.MAX_VALUE : Math.round(px);
    }

    default float textUnitToDp(long sp) {
        if ((sp & 0xFF00000000L) != SP) {
            throw new IllegalStateException("Only Sp can convert to Px");
        }
        return Float.intBitsToFloat((int) sp) * getFontScale();
    }

    default float textUnitToPx(long sp) {
        return dpToPx(textUnitToDp(sp));
    }

    default long dpToSp(float dp) {
        return SP | (Float.floatToRawIntBits(dp / getFontScale()) & 0xFFFFFFFFL);
    }

    default long pxToSp(float px) {
        return dpToSp(pxToDp(px));
    }

    default long dpSizeToSize(long dpSize) {
        return dpSize == UNSPECIFIED_SIZE ? dpSize
                : OriginPacker.pack(dpToPx(PackedOffset.xOf(dpSize)), dpToPx(PackedOffset.yOf(dpSize)));
    }

    default long sizeToDpSize(long size) {
        return size == UNSPECIFIED_SIZE ? size
                : OriginPacker.pack(pxToDp(PackedOffset.xOf(size)), pxToDp(PackedOffset.yOf(size)));
    }

    /** Short names: d size, a0 center, F draw state, H draws a path in a color. */
    default long d() {
        return getSize();
    }

    default long a0() {
        return getCenter();
    }

    default DrawState F() {
        return getDrawState();
    }

    default void H(PathWrapper path, long color, f34 style) {
        drawColorPath(path, color, style);
    }

    /** drawPath with defaults: bit 4 of mask gives alpha 1, bit 8 FILL. */
    static void t(DrawScope scope, PathWrapper path, PaintBrush brush, float alpha, f34 style, int mask) {
        scope.drawBrushPath(path, brush, (mask & 4) != 0 ? 1.0f : alpha, (mask & 8) != 0 ? f34.FILL : style, 3);
    }

    static void drawPathDefault(DrawScope scope, PathWrapper path, PaintBrush brush, float alpha, f34 style, int mask) {
        t(scope, path, brush, alpha, style, mask);
    }

    /**
     * drawRect in a color with defaults: bit 2 of mask gives the origin, bit 8 alpha 1, bit 16
     * FILL; without bit 64 the rect is cleared (blend mode Clear) rather than painted over.
     */
    static void C(DrawScope scope, long color, long topLeft, long size, float alpha, int mask) {
        scope.drawColorRect(color, (mask & 2) != 0 ? 0L : topLeft, size, (mask & 8) != 0 ? 1.0f : alpha,
                f34.FILL, (mask & 64) != 0 ? 3 : 0);
    }

    /** drawRect with a brush and defaults: bit 2 the origin, bit 4 the rest of the size, bit 8 alpha 1, bit 16 FILL. */
    static void V(DrawScope scope, PaintBrush brush, long topLeft, long size, float alpha, f34 style, int mask) {
        long origin = (mask & 2) != 0 ? 0L : topLeft;
        long full = scope.getSize();
        long rest = OriginPacker.pack(PackedOffset.xOf(full) - PackedOffset.xOf(origin), PackedOffset.yOf(full) - PackedOffset.yOf(origin));
        scope.drawBrushRect(brush, origin, (mask & 4) != 0 ? rest : size, (mask & 8) != 0 ? 1.0f : alpha,
                (mask & 16) != 0 ? f34.FILL : style);
    }

    /** drawCircle in a color with defaults: bit 2 of mask the half of the smaller side, bit 4 the center, bit 16 FILL. */
    static void drawCircle(DrawScope scope, long color, float radius, long center, f34 style, int mask) {
        long size = scope.getSize();
        float half = SizeMath.minDimension(size) / 2.0f;
        scope.drawCircle(color, (mask & 2) != 0 ? half : radius, (mask & 4) != 0 ? scope.getCenter() : center,
                (mask & 16) != 0 ? f34.FILL : style);
    }
}
