/*
 * Dialog host view that centres its first child and reshapes window insets around the child's
 * gaps. It renders the lambda held in contentState during composition. When the content would
 * overflow a wrap-content window, it switches the window to full size. The constructor registers
 * this view as both the insets listener and the insets-animation target. measureContent decides
 * the child's height bound from legacyInsets, fullScreen and the SDK level.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

public final class DialogContentLayout extends AbstractLayout implements InsetsListener,
    el0 {

  public final MutableState contentState;
  public final Window window;

  public boolean dismissOnOutside;
  public boolean fullScreen;
  /**
   * When false, insets are shrunk by the content's gaps and oversized content enlarges the window.
   * When true, the child's height bound comes from per-SDK window helpers instead.
   */
  public boolean legacyInsets;
  public boolean shouldCreateComposition;

  public DialogContentLayout(Context context, Window window) {
    super(context);
    this.window = window;
    contentState = StateFactory.createState(DefaultContent.INITIAL);

    int flags = InsetsAnimations.flags;
    ViewInsets.setInsetsListener(this, this);
    InsetsAnimations.setAnimationCallback(this, new WindowInsetsApplier(this));
  }

  /**
   * Each gap between the first child and this view's edges is clamped at zero. Example: a child
   * spanning 40..760 in an 800-pixel-high view yields inset(0, 40, 0, 40). When every gap is zero,
   * or legacyInsets is set, the insets pass through unchanged.
   */
  @Override
  public InsetsValue onApplyWindowInsets(View v, InsetsValue insets) {
    if (!legacyInsets) {
      View content = getChildAt(0);
      int cutoutL = Math.max(0, content.getLeft());
      int cutoutT = Math.max(0, content.getTop());
      int cutoutR = Math.max(0, getWidth() - content.getRight());
      int cutoutB = Math.max(0, getHeight() - content.getBottom());
      if (!(cutoutL == 0 && cutoutT == 0 && cutoutR == 0 && cutoutB == 0)) {
        return insets.a.inset(cutoutL, cutoutT, cutoutR, cutoutB);
      }
    }
    return insets;
  }

  /**
   * Bit 4 or 2 records whether this instance changed, ORed with the caller's flags. The restart
   * lambda stored on the scope lets the composer rerun this method with the same $changed.
   */
  @Override
  public void Content(int $changed, Composer $composer) {
    $composer.startRestartGroup(1735448596);
    int i = ($composer.changed(this) ? 4 : 2) | $changed;
    if ($composer.shouldExecute(i & 1, (i & 3) != 2)) {
      ((Function2) contentState.getValue()).invoke($composer, 0);
    } else {
      $composer.skipToGroupEnd();
    }
    ScopeUpdateScope scopeUpdateScope = $composer.endRestartGroup();
    if (scopeUpdateScope != null) {
      scopeUpdateScope.block = new RestartLambda(this, $changed, 5);
    }
  }

  @Override
  public boolean getShouldCreateCompositionOnAttachedToWindow() {
    return this.shouldCreateComposition;
  }

  @Override
  public Window getDialogWindow() {
    return this.window;
  }

  /**
   * Centres the measured child inside the padded area; integer division rounds any odd leftover
   * down. Example: l=0, r=1000, width 600, padding 20 on each side gives cL = 20 + (1000 − 600 −
   * 40) / 2 = 200.
   */
  @Override
  public void layoutContent(boolean changed, int l, int t, int r, int b) {
    View child = getChildAt(0);
    if (child == null) return;

    int hPadding = getPaddingLeft() + getPaddingRight();
    int vPadding = getPaddingTop() + getPaddingBottom();
    int w = child.getMeasuredWidth();
    int h = child.getMeasuredHeight();
    int cL = getPaddingLeft() + (r - l - w - hPadding) / 2;
    int cT = getPaddingTop() + (b - t - h - vPadding) / 2;
    child.layout(cL, cT, w + cL, h + cT);
  }

  @Override
  public void measureContent(int widthMeasureSpec, int heightMeasureSpec) {
    View p = getChildAt(0);
    if (p == null) {
      super.measureContent(widthMeasureSpec, heightMeasureSpec);
      return;
    }

    int maxW = MeasureSpec.getSize(widthMeasureSpec);
    int maxH = MeasureSpec.getSize(heightMeasureSpec);
    int hMode = MeasureSpec.getMode(heightMeasureSpec);
    // Height bound offered to the child; the own measured height still uses maxH
    int childMaxH = maxH;
    if (hMode == MeasureSpec.AT_MOST && !fullScreen
        && window.getAttributes().height == ViewGroup.LayoutParams.WRAP_CONTENT) {
      if (!legacyInsets) {
        // One pixel more than the limit lets the child measure taller than maxH, which triggers
        // the overflow branch at the end of this method.
        childMaxH = maxH + 1;
      } else {
        // On SDK 32 and above the legacy path keeps maxH unchanged.
        int sdk = Build.VERSION.SDK_INT;
        if (sdk < 30) {
          childMaxH = LegacyWindowHeight.INSTANCE.availableHeight(window);
        } else if (sdk < 32) {
          childMaxH = Api30WindowHeight.INSTANCE.availableHeight(window);
        }
      }
    }
    int hPadding = getPaddingLeft() + getPaddingRight();
    int vPadding = getPaddingTop() + getPaddingBottom();
    int reqW = maxW - hPadding;
    if (reqW < 0) reqW = 0;
    int reqH = childMaxH - vPadding;
    if (reqH < 0) reqH = 0;

    int wMode = MeasureSpec.getMode(widthMeasureSpec);
    // Unspecified modes pass through untouched; otherwise the child gets an AT_MOST bound reduced
    // by padding, floored at zero.
    int childWSpec = wMode != MeasureSpec.UNSPECIFIED
        ? MeasureSpec.makeMeasureSpec(reqW, MeasureSpec.AT_MOST) : widthMeasureSpec;
    int childHSpec = hMode != MeasureSpec.UNSPECIFIED
        ? MeasureSpec.makeMeasureSpec(reqH, MeasureSpec.AT_MOST) : heightMeasureSpec;
    p.measure(childWSpec, childHSpec);

    int measuredW;
    switch (wMode) {
      case MeasureSpec.EXACTLY:
        measuredW = maxW;
        break;
      case MeasureSpec.AT_MOST:
        measuredW = Math.min(maxW, p.getMeasuredWidth() + hPadding);
        break;
      default:
        measuredW = p.getMeasuredWidth() + hPadding;
        break;
    }
    int measuredH;
    switch (hMode) {
      case MeasureSpec.EXACTLY:
        measuredH = maxH;
        break;
      case MeasureSpec.AT_MOST:
        measuredH = Math.min(maxH, p.getMeasuredHeight() + vPadding);
        break;
      default:
        measuredH = p.getMeasuredHeight() + vPadding;
        break;
    }
    setMeasuredDimension(measuredW, measuredH);

    // Example: maxH 1000, no padding, and a child measuring 1001 give a measured height of
    // min(1000, 1001) = 1000. The 1001 still exceeds maxH, so the window draws bar backgrounds
    // and, unless fullScreen, grows to match its parent.
    if (!legacyInsets &&
        p.getMeasuredHeight() + vPadding > maxH &&
        window.getAttributes().height == ViewGroup.LayoutParams.WRAP_CONTENT) {
      window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
      if (!fullScreen) {
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
      }
    }
  }
}
