package unnamed;

/**
 * Pixel density and font scale with dp, sp and px conversions. Implementers override either the
 * short (b density, m font scale) or the long accessor; each default reads the other. Sp values
 * are text units with type bits 1 << 32 (see DrawScope.SP).
 */
public interface Density {
    default float getDensity() {
        return b();
    }

    default float b() {
        return getDensity();
    }

    default float getFontScale() {
        return m();
    }

    default float m() {
        return getFontScale();
    }

    default float fontScale() {
        return m();
    }

    /** Sp of dp (w) and dp of sp (L): font scaling, which a converter may make nonlinear. */
    default long w(float dp) {
        return DrawScope.SP | (Float.floatToRawIntBits(dp / m()) & 0xFFFFFFFFL);
    }

    default float L(long sp) {
        if ((sp & 0xFF00000000L) != DrawScope.SP) {
            throw new IllegalStateException("Only Sp can convert to Px");
        }
        return Float.intBitsToFloat((int) sp) * m();
    }

    default float toPx(float dp) {
        return dp * b();
    }

    default float z(float dp) {
        return toPx(dp);
    }

    /** Px of dp rounded to whole pixels; infinite stays the largest int. */
    default int roundToPx(float dp) {
        float px = toPx(dp);
        return Float.isInfinite(px) ? Integer.MAX_VALUE : Math.round(px);
    }

    default float toDp(int px) {
        return px / b();
    }

    default float toDp(float px) {
        return px / b();
    }

    default long toSp(float dp) {
        return w(dp);
    }

    default long q0(float dp) {
        return w(dp);
    }

    default float j0(long sp) {
        return toPx(L(sp));
    }

    /** Px size of a packed dp size (d0) and back; the unspecified size stays as it is. */
    default long d0(long dpSize) {
        return dpSize == DrawScope.UNSPECIFIED_SIZE ? dpSize
                : OriginPacker.pack(toPx(PackedOffset.xOf(dpSize)), toPx(PackedOffset.yOf(dpSize)));
    }

    default long toDpSize(long size) {
        return size == DrawScope.UNSPECIFIED_SIZE ? size
                : OriginPacker.pack(toDp(PackedOffset.xOf(size)), toDp(PackedOffset.yOf(size)));
    }

    /** toDpSize under its short name. */
    default long x(long size) {
        return toDpSize(size);
    }
}
