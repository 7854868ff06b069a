package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * View that hosts a composition of its Content: once content is wanted (on attach to a window,
 * or createComposition) it composes Content in an AndroidComposeView child, under the parent
 * composition set with setParentCompositionContext or else the windows' shared recomposer. The child
 * is measured and laid out inside this view's padding.
 */
public abstract class AbstractLayout extends ViewGroup implements Renderer {
    /** The windows' shared recomposer, one per application as a process runs one (a later Robolectric application drops the frames posted before it). */
    private static ComposeViewContext windowContext;
    private static Object windowApplication;
    private ComposeViewContext composeViewContext;
    private WrappedComposition composition;

    public AbstractLayout(Context context) {
        super(context);
        setClipChildren(false);
        setClipToPadding(false);
    }

    /** The composable content of this view. */
    public abstract void Content(int changed, Composer composer);

    @Override
    public final void render(int changed, Composer composer) {
        Content(changed, composer);
    }

    public boolean getShouldCreateCompositionOnAttachedToWindow() {
        return true;
    }

    public final ComposeViewContext getComposeViewContext$ui() {
        return composeViewContext;
    }

    /** Composes Content now (once). */
    public final void createComposition() {
        if (composition != null) {
            return;
        }
        if (parentComposition != null) {
            composeUnder(parentComposition);
            return;
        }
        if (windowContext == null || windowApplication != getContext().getApplicationContext()) {
            if (windowContext != null) {
                windowContext.recomposer.cancel();
            }
            windowContext = new ComposeViewContext(new CompositionRunner());
            windowApplication = getContext().getApplicationContext();
        }
        ComposeViewContext context = windowContext;
        composition = ComposeViewSetup.setContent(this, context, content());
        composeViewContext = context;
    }

    /** Content as the composable lambda that a composition takes. */
    private ComposableLambdaImpl content() {
        return new ComposableLambdaImpl((Function2) (composer, changed) -> {
            Content(0, (Composer) composer);
            return Unit.INSTANCE;
        }, true, -656146368);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getShouldCreateCompositionOnAttachedToWindow()) {
            createComposition();
        }
    }

    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureContent(widthMeasureSpec, heightMeasureSpec);
    }

    /** Measures the child within the padding; without a child, as a plain view. */
    public void measureContent(int widthMeasureSpec, int heightMeasureSpec) {
        View child = getChildCount() > 0 ? getChildAt(0) : null;
        if (child == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int horizontal = getPaddingLeft() + getPaddingRight();
        int vertical = getPaddingTop() + getPaddingBottom();
        child.measure(shrink(widthMeasureSpec, horizontal), shrink(heightMeasureSpec, vertical));
        setMeasuredDimension(child.getMeasuredWidth() + horizontal, child.getMeasuredHeight() + vertical);
    }

    private static int shrink(int spec, int padding) {
        int mode = MeasureSpec.getMode(spec);
        return mode == MeasureSpec.UNSPECIFIED ? spec
                : MeasureSpec.makeMeasureSpec(Math.max(0, MeasureSpec.getSize(spec) - padding), mode);
    }

    @Override
    protected final void onLayout(boolean changed, int l, int t, int r, int b) {
        layoutContent(changed, l, t, r, b);
    }

    public void layoutContent(boolean changed, int l, int t, int r, int b) {
        View child = getChildCount() > 0 ? getChildAt(0) : null;
        if (child != null) {
            child.layout(getPaddingLeft(), getPaddingTop(), r - l - getPaddingRight(), b - t - getPaddingBottom());
        }
    }

    /** The composition this view's content joins (a dialog's or popup's caller), when set. */
    private w21 parentComposition;

    public final void setParentCompositionContext(w21 parent) {
        parentComposition = parent;
    }

    /** Composes Content in a child compose view, as a child composition of parent. */
    private void composeUnder(w21 parent) {
        removeAllViews();
        AndroidComposeView view = new AndroidComposeView(getContext(), null);
        addView(view, ComposeViewSetup.WRAP_CONTENT_PARAMS);
        composition = new WrappedComposition(view, new CompositionImpl(parent, new RootWrapper(view.getRoot())));
        composition.setContent(content());
    }

    /** Disposes the composition (f is its other name); a later createComposition composes again. */
    public final void disposeComposition() {
        if (composition != null) {
            composition.dispose();
            composition = null;
        }
    }

    public final void f() {
        disposeComposition();
    }
}
