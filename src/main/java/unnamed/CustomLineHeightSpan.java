/*
 * Adjusts Android text line metrics so lines reach a target height, splitting the added or removed
 * space between ascent and descent by a ratio. chooseHeight computes the new metrics once, on the
 * first line it adjusts, and caches them. It then writes them into each line's FontMetricsInt. The
 * line starting at text offset 0 gets the top ascent, the line ending at spanEnd gets the bottom
 * descent, and every other line position gets the base values.
 */
package unnamed;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

public final class CustomLineHeightSpan implements LineHeightSpan {
    /**
     * Extra pixels above the font ascent and below its descent. They are zero for a side that
     * keeps font metrics, and zero in modes 1 and 2 when the line does not grow.
     */
    public int extraTop;
    public int extraBottom;
    public final float lineHeight;
    public final int spanEnd;
    public final boolean alignTop;
    public final boolean alignBottom;
    public final float topRatio;
    public final int mode;
    public int topAscent;
    public int baseAscent;
    public int baseDescent;
    public int bottomDescent;

    public CustomLineHeightSpan(float lineHeight, int spanEnd, boolean alignTop, boolean alignBottom, float topRatio, int mode) {
        this.lineHeight = lineHeight;
        this.spanEnd = spanEnd;
        this.alignTop = alignTop;
        this.alignBottom = alignBottom;
        this.topRatio = topRatio;
        this.mode = mode;
        this.topAscent = Integer.MIN_VALUE;
        this.baseAscent = Integer.MIN_VALUE;
        this.baseDescent = Integer.MIN_VALUE;
        this.bottomDescent = Integer.MIN_VALUE;
        boolean inRange = false;
        // -1 is accepted and makes chooseHeight use the font's ascent share of its total height as
        // the ratio.
        if ((0.0f <= topRatio && topRatio <= 1.0f) || topRatio == -1.0f) {
            inRange = true;
        }
        if (!inRange) {
            ArgumentChecks.fail("topRatio should be in [0..1] range or -1");
        }
    }

    @Override
    public final void chooseHeight(CharSequence text, int start, int end, int spanStart, int lineHeightPx, Paint.FontMetricsInt fontMetrics) {
        int descent = fontMetrics.descent;
        int ascent = fontMetrics.ascent;
        if (descent - ascent > 0) {
            boolean isFirstLine = start == 0;
            boolean isLastLine = end == this.spanEnd;
            int currentMode = this.mode;
            boolean keepBottom = this.alignBottom;
            boolean keepTop = this.alignTop;
            // A one-line span that keeps both the font top and the font bottom is left alone,
            // unless mode is 2.
            if (!isFirstLine || !isLastLine || !keepTop || !keepBottom || currentMode == 2) {
                // The adjusted metrics are computed once and reused for every line of the span.
                if (this.topAscent == Integer.MIN_VALUE) {
                    int targetHeight = (int) ((float) Math.ceil((double) this.lineHeight));
                    int diff = targetHeight - (descent - ascent);
                    // Mode 1 only grows lines: a target at or below the font height keeps the font
                    // metrics unchanged.
                    if (currentMode == 1 && diff <= 0) {
                        int fontAscent = this.baseAscent = fontMetrics.ascent;
                        int fontDescent = this.baseDescent = fontMetrics.descent;
                        this.topAscent = fontAscent;
                        this.bottomDescent = fontDescent;
                        this.extraTop = 0;
                        this.extraBottom = 0;
                    } else {
                        float ratio = this.topRatio;
                        if (ratio == -1.0f) {
                            ratio = Math.abs((float) fontMetrics.ascent) / (fontMetrics.descent - fontMetrics.ascent);
                        }
                        // Example: ascent -20, descent 5 and lineHeight 35 give diff 10. With
                        // ratio 0.5, descent grows by 5 to 10 and ascent becomes 10 - 35 = -25.
                        // Shrinking to 20 instead gives diff -5, shift ceil(-2.5) = -2, descent 3
                        // and ascent -17.
                        int descentShift = (int) ((float) (diff <= 0 ? Math.ceil(diff * ratio) : Math.ceil((1.0f - ratio) * diff)));
                        int fontDescent = fontMetrics.descent;
                        int newDescent = descentShift + fontDescent;
                        this.baseDescent = newDescent;
                        int newAscent = newDescent - targetHeight;
                        this.baseAscent = newAscent;
                        // Mode 0, or any growth: a kept side is reset to the font value, so its
                        // extra is 0. In the growth example above, with neither side kept, both
                        // extras are 5.
                        if (currentMode == 0 || diff >= 0) {
                            if (keepTop) {
                                newAscent = fontMetrics.ascent;
                            }
                            this.topAscent = newAscent;
                            if (keepBottom) {
                                newDescent = fontDescent;
                            }
                            this.bottomDescent = newDescent;
                            this.extraTop = fontMetrics.ascent - newAscent;
                            this.extraBottom = newDescent - fontDescent;
                        } else if (currentMode == 2) {
                            int fontAscent = fontMetrics.ascent;
                            this.topAscent = keepTop ? Math.max(fontAscent, newAscent) : Math.min(fontAscent, newAscent);
                            int currentDescent = fontMetrics.descent;
                            int adjustedDescent = this.baseDescent;
                            this.bottomDescent = keepBottom ? Math.min(currentDescent, adjustedDescent) : Math.max(currentDescent, adjustedDescent);
                            this.extraTop = 0;
                            this.extraBottom = 0;
                        }
                    }
                }
                fontMetrics.ascent = isFirstLine ? this.topAscent : this.baseAscent;
                fontMetrics.descent = isLastLine ? this.bottomDescent : this.baseDescent;
            }
        }
    }
}
