/*
 * Pairs a density source with a fixed layout direction so they can serve as a measure scope. Every
 * density, unit-conversion and lookahead query is forwarded to the wrapped object, while
 * getLayoutDirection returns the stored direction. createLayoutResult builds a LayoutResultImpl
 * after clamping the size and checking its range.
 */
package unnamed;

import java.util.Map;

public final class DensityDelegate implements MeasureScope, IntrinsicContext {
  public final IntrinsicContext density;

  public final LayoutDirection layoutDirection;

  public DensityDelegate(IntrinsicContext density, LayoutDirection layoutDirection) {
    this.density = density;
    this.layoutDirection = layoutDirection;
  }

  @Override
  public final float toDpFromSp(long sp) {
    return this.density.toDpFromSp(sp);
  }

  @Override
  public final PagedSource createLayoutResult(int width, int height, Map alignmentLines,
      Function1 placement, Function1 rulers) {
    // Negative sizes are clamped to 0 before the range check, so a width of -5 becomes 0 instead
    // of failing.
    if (width < 0)
      width = 0;
    if (height < 0)
      height = 0;

    // The mask keeps only the bits above the low 24, so any dimension over 16777215 fails; for
    // example, 16777216 has bit 24 set.
    if ((width & ~0xffffff) != 0 || (~0xffffff & height) != 0) {
      Require.fail(
          "Size(" + width + " x " + height + ") is out of range. Each dimension must be between " +
              "0 and 16777215.");
    }

    return new LayoutResultImpl(width, height, alignmentLines, placement);
  }

  @Override
  public final int roundToPx(float sp) {
    return this.density.roundToPx(sp);
  }

  @Override
  public final float getFontScale() {
    return this.density.getFontScale();
  }

  @Override
  public final long toDpSize(long size) {
    return this.density.toDpSize(size);
  }

  @Override
  public final LayoutDirection getLayoutDirection() {
    // This is the only answer not taken from the wrapped density; it comes from the constructor.
    return this.layoutDirection;
  }

  @Override
  public final float toPxFromSp(long sp) {
    return this.density.toPxFromSp(sp);
  }

  @Override
  public final float getDensity() {
    return this.density.getDensity();
  }

  @Override
  public final long toSpFromDp(float dp) {
    return this.density.toSpFromDp(dp);
  }

  @Override
  public final boolean isLookahead() {
    return this.density.isLookahead();
  }

  @Override
  public final float toDpFromPxInt(int px) {
    return this.density.toDpFromPxInt(px);
  }

  @Override
  public final long toSpFromDpValue(float dp) {
    return this.density.toSpFromDpValue(dp);
  }

  @Override
  public final long toSpFromPx(long sp) {
    return this.density.toSpFromPx(sp);
  }

  @Override
  public final float toPxFromDp(float size) {
    return this.density.toPxFromDp(size);
  }

  @Override
  public final float toDpFromPxF(float px) {
    return this.density.toDpFromPxF(px);
  }
}
