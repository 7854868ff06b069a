package unnamed;

/**
 * Paints the srcSize area (packed ints) of an image bitmap scaled to the area it is drawn in
 * (BitmapPainter), with its own alpha and colour filter and the given filter quality.
 */
public final class ScaledBitmapPainter extends Painter {
    public final BitmapImage image;
    public final long srcSize;
    public int filterQuality = 1;
    private float drawAlpha = 1.0f;
    private ColorFilter drawColorFilter;

    public ScaledBitmapPainter(BitmapImage image, long srcSize) {
        this.image = image;
        this.srcSize = srcSize;
    }

    @Override
    public long getIntrinsicSize() {
        float width = (int) (srcSize >> 32);
        float height = (int) srcSize;
        return (long) Float.floatToRawIntBits(width) << 32 | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }

    @Override
    public void onDraw(DelegatingDrawNode drawScope) {
        long size = drawScope.getSize();
        int width = Math.round(Float.intBitsToFloat((int) (size >> 32)));
        int height = Math.round(Float.intBitsToFloat((int) size));
        drawScope.drawImage(image, 0L, srcSize, (long) width << 32 | (height & 0xFFFFFFFFL), drawAlpha, drawColorFilter, filterQuality);
    }

    @Override
    public boolean applyAlpha(float alpha) {
        drawAlpha = alpha;
        return true;
    }

    @Override
    public boolean applyColorFilter(ColorFilter colorFilter) {
        drawColorFilter = colorFilter;
        return true;
    }
}
