package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

/**
 * View that owns the root LayoutNode of a composition: measures the tree under the view's
 * measure specs, places it at the view's origin and draws it on the view's canvas. Changes the
 * applier makes to the tree (LayoutNode.onTreeChanged of the root) request a new layout and draw.
 */
public class AndroidComposeView extends ViewGroup implements cg2 {
    /** Root policy: each child measured under the root's constraints and placed at the origin. */
    static final MeasurePolicy ROOT_POLICY = (scope, measurables, constraints) -> {
        java.util.ArrayList<nk2> placeables = new java.util.ArrayList<>();
        int width = Constraints.minWidth(constraints);
        int height = Constraints.minHeight(constraints);
        for (Object measurable : measurables) {
            nk2 placeable = ((Measurable) measurable).measure(constraints);
            placeables.add(placeable);
            width = Math.max(width, placeable.width);
            height = Math.max(height, placeable.height);
        }
        return scope.layout(width, height, java.util.Collections.emptyMap(), placer -> {
            for (nk2 placeable : placeables) {
                ((Placer) placer).placeRelative(placeable, 0, 0, 0.0f);
            }
            return Unit.INSTANCE;
        });
    };

    private final LayoutNode root = new LayoutNode();
    private final Density density;
    public ComposeViewContext composeViewContext;

    public AndroidComposeView(Context context, ComposeViewContext composeViewContext) {
        super(context);
        this.composeViewContext = composeViewContext;
        float scale = context.getResources().getDisplayMetrics().density;
        float fontScale = context.getResources().getConfiguration().fontScale;
        density = new Density() {
            @Override
            public float b() {
                return scale;
            }

            @Override
            public float m() {
                return fontScale;
            }
        };
        setWillNotDraw(false);
        root.setMeasurePolicy(ROOT_POLICY);
        root.setDensity(density);
        root.setLayoutDirection(getLayoutDirection_2());
        root.onTreeChanged = () -> {
            requestLayout();
            invalidate();
        };
        root.u = this;
        root.attach();
    }

    public LayoutNode getRoot() {
        return root;
    }

    public View getView() {
        return this;
    }

    public Density getDensity() {
        return density;
    }

    public LayoutDirection getLayoutDirection_2() {
        return getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL
                ? LayoutDirection.Rtl : LayoutDirection.Ltr;
    }

    public void setComposeViewContext(ComposeViewContext composeViewContext) {
        this.composeViewContext = composeViewContext;
    }

    /** Asks the owner of the tree of node for a new layout and draw. */
    public static void invalidateTree(LayoutNode node) {
        while (node.parent != null) {
            node = node.parent;
        }
        if (node.onTreeChanged != null) {
            node.onTreeChanged.run();
        }
    }

    private static int[] bounds(int spec) {
        int size = MeasureSpec.getSize(spec);
        switch (MeasureSpec.getMode(spec)) {
            case MeasureSpec.EXACTLY:
                return new int[] {size, size};
            case MeasureSpec.AT_MOST:
                return new int[] {0, size};
            default:
                return new int[] {0, Constraints.INFINITY};
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int[] w = bounds(widthMeasureSpec);
        int[] h = bounds(heightMeasureSpec);
        root.measure(Constraints.of(w[0], w[1], h[0], h[1]));
        setMeasuredDimension(root.getWidth(), root.getHeight());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        root.place(0, 0);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        root.draw(new CanvasWrapper(canvas));
    }

    /** Whether ComposeViewSetup counted a reattach of the context while setting the content. */
    public boolean composeViewContextIncrementedDuringInit;
    public FrameScheduler frameEndScheduler;

    public void setComposeViewContextIncrementedDuringInit$ui(boolean value) {
        composeViewContextIncrementedDuringInit = value;
    }

    public void setFrameEndScheduler$ui(FrameScheduler scheduler) {
        frameEndScheduler = scheduler;
    }

    /** android.os.SystemProperties and its getBoolean, looked up once (ComposeUtils2). */
    public static Class T0;
    public static java.lang.reflect.Method U0;
}
