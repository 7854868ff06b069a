/*
 * Insets animation callback for a dialog container. It shrinks insets by the gap between the
 * container's edges and its first child. onProgress and onStart both measure that gap on each
 * side, clamped at 0. They pass their input through unchanged when legacyInsets is set or when all
 * four gaps are 0.
 */
package unnamed;

import android.view.View;

import java.util.List;

public final class WindowInsetsApplier extends InsetsCallback {
    public final DialogContentLayout container;

    public WindowInsetsApplier(DialogContentLayout container) {
        super(1);
        this.container = container;
    }

    @Override
    public final ty3 onProgress(ty3 insets, List runningAnimations) {
        DialogContentLayout container = this.container;
        if (!container.legacyInsets) {
            // Gaps are measured from child 0 only. With no child, getChildAt returns null and the
            // next line throws. Example: a container 400 wide with a child spanning 20 to 380
            // gives left 20 and right 20.
            View child = container.getChildAt(0);
            int left = Math.max(0, child.getLeft());
            int top = Math.max(0, child.getTop());
            int right = Math.max(0, container.getWidth() - child.getRight());
            int bottom = Math.max(0, container.getHeight() - child.getBottom());
            if (left != 0 || top != 0 || right != 0 || bottom != 0) {
                // Returns the running insets reduced by the four gaps.
                return insets.a.inset(left, top, right, bottom);
            }
        }
        return insets;
    }

    @Override
    public final BoundsPair onStart(WindowInsetsAnimationCompat animation, BoundsPair bounds) {
        DialogContentLayout container = this.container;
        if (!container.legacyInsets) {
            View child = container.getChildAt(0);
            int left = Math.max(0, child.getLeft());
            int top = Math.max(0, child.getTop());
            int right = Math.max(0, container.getWidth() - child.getRight());
            int bottom = Math.max(0, container.getHeight() - child.getBottom());
            if (left != 0 || top != 0 || right != 0 || bottom != 0) {
                // The lower and upper animation bounds are both reduced by the same four gaps.
                fe1 inset = new fe1(left, top, right, bottom);
                int insetLeft = inset.left;
                int insetTop;
                int insetRight;
                int insetBottom;
                return new BoundsPair(ty3.insetInsets((fe1) bounds.lower, insetLeft, insetTop = inset.top, insetRight = inset.right, insetBottom = inset.bottom), ty3.insetInsets((fe1) bounds.upper, insetLeft, insetTop, insetRight, insetBottom), 11);
            }
        }
        // The original bounds object is returned as is when no adjustment applies.
        return bounds;
    }
}
