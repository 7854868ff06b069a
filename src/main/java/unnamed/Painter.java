/*
 * Base for drawable content: subclasses supply the intrinsic size and onDraw, and may handle
 * alpha, color filter and layout direction themselves. draw caches the last alpha, filter and
 * direction. When a subclass declines alpha or filter, draw stores them in a lazily created paint
 * used for a saved layer. It then insets the canvas so the content fills the requested size from
 * the top-left, and undoes the inset even when drawing throws.
 */
package unnamed;

public abstract class Painter {
  /**
   * Tells draw whether to wrap onDraw in a layer using paint; it is rewritten on each alpha or
   * filter change that the subclass does not take.
   */
  public boolean usePaint;

  public PaintWrapper paint;

  public float alpha = 1.0f;

  public ColorFilter colorFilter;

  public LayoutDirection layoutDirection = LayoutDirection.Ltr;

  public abstract long getIntrinsicSize();

  public long h() {
    return getIntrinsicSize();
  }

  public abstract void onDraw(DelegatingDrawNode drawScope);

  /**
   * Returning true means the subclass applied the alpha itself, so draw leaves paint alone; the
   * default of false sends the alpha to paint.
   */
  public boolean applyAlpha(float alpha) {
    return false;
  }

  public boolean applyColorFilter(ColorFilter colorFilter) {
    return false;
  }

  public void onLayoutDirectionChanged(LayoutDirection layoutDirection) {}

  public final void draw(DelegatingDrawNode drawScope, long size, float alpha,
      ColorFilter colorFilter) {

    DrawContext drawContext = drawScope.delegateScope;
    if (this.alpha != alpha) {
      if (!applyAlpha(alpha)) {
        PaintWrapper internalPaint = this.paint;

        if (alpha == 1.0F) {
          if (internalPaint != null) {
            internalPaint.setAlpha(alpha);
          }
          this.usePaint = false;
        } else {
          if (internalPaint == null) {
            internalPaint = ComposeUtils.newPaint();
            this.paint = internalPaint;
          }
          internalPaint.setAlpha(alpha);
          this.usePaint = true;
        }
      }
      this.alpha = alpha;
    }

    if (!ObjectUtils.equalsNullSafe(this.colorFilter, colorFilter)) {
      if (!applyColorFilter(colorFilter)) {
        PaintWrapper internalPaint = this.paint;

        if (colorFilter == null) {
          if (internalPaint != null) {
            internalPaint.setColorFilter(null);
          }
          this.usePaint = false;
        } else {
          if (internalPaint == null) {
            internalPaint = ComposeUtils.newPaint();
            this.paint = internalPaint;
          }
          internalPaint.setColorFilter(colorFilter);
          this.usePaint = true;
        }
      }
      this.colorFilter = colorFilter;
    }

    LayoutDirection drawScopeLayoutDirection = drawScope.getLayoutDirection();
    if (this.layoutDirection != drawScopeLayoutDirection) {
      onLayoutDirectionChanged(drawScopeLayoutDirection);
      this.layoutDirection = drawScopeLayoutDirection;
    }

    // Size longs hold the width's float bits in the high 32 bits and the height's in the low 32. A
    // 100×80 area with size 60×40 gives insets of 40 on the right and 20 on the bottom.
    float dx = Float.intBitsToFloat((int) (drawContext.getSize() >> 32)) -
        Float.intBitsToFloat((int) (size >> 32));
    float dy = Float.intBitsToFloat((int) (drawContext.getSize() & 0xFFFFFFFFL)) -
        Float.intBitsToFloat((int) (size & 0xFFFFFFFFL));

    ((DrawState) drawContext.canvasHolder.transform).inset(0.0f, 0.0f, dx, dy);
    try {
      // Zero alpha, or a zero width or height, skips drawing, but the inset is still undone
      // afterwards.
      if (alpha > 0.0f && Float.intBitsToFloat((int) (size >> 32)) > 0.0f &&
          Float.intBitsToFloat((int) (size & 0xFFFFFFFFL)) > 0.0f) {
        if (this.usePaint) {
          FloatRect rect = RectFactory.rectOf(0L,
              ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (size >> 32))) << 32) |
              (Float.floatToRawIntBits(Float.intBitsToFloat((int) (size & 0xFFFFFFFFL))) & 0xFFFFFFFFL));
          DrawCommands canvas2 = drawContext.canvasHolder.getCanvas();

          PaintWrapper internalPaint = this.paint;
          if (internalPaint == null) {
            internalPaint = ComposeUtils.newPaint();
            this.paint = internalPaint;
          }
          try {
            canvas2.saveLayer(rect, internalPaint);
            onDraw(drawScope);
          } finally {
            canvas2.restore();
          }
        } else {
          onDraw(drawScope);
        }
      }
    } catch (Throwable e) {
      ((DrawState) drawContext.canvasHolder.transform).inset(-0.0F, -0.0F, -dx, -dy);
      throw e;
    }

    ((DrawState) drawContext.canvasHolder.transform).inset(-0.0F, -0.0F, -dx, -dy);
  }
}
