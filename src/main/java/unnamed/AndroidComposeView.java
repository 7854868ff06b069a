package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.input.pointer.PointerInputChange;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * View that owns the root LayoutNode of a composition: measures the tree under the view's
 * measure specs, places it at the view's origin and draws it on the view's canvas. Changes the
 * applier makes to the tree (LayoutNode.onTreeChanged of the root) request a new layout and draw.
 * Touch events go to the pointer-input nodes under the first pointer when it went down.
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

    /** Pointer nodes of the current gesture, outermost first; each pointer's last position. */
    private final List<PointerInputNode> hitPath = new ArrayList<>();
    private final HashMap<Integer, Long> lastPositions = new HashMap<>();

    /**
     * Hands the event to the pointer nodes that the gesture's first pointer hit: the Initial pass
     * from the outermost node in, Main back out, Final in again, each node seeing positions in its
     * own coordinates. A cancel comes as every pointer up, already consumed.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN && hoverExitPending) {
            // A touch that follows a hover exit (a stylus touching down) takes its place.
            removeCallbacks(sendHoverExit);
            hoverExitPending = false;
        }
        if (action == MotionEvent.ACTION_DOWN) {
            hitPath.clear();
            lastPositions.clear();
            hitTest(root, event.getX(), event.getY(), hitPath);
        }
        if (hitPath.isEmpty()) {
            return super.dispatchTouchEvent(event);
        }
        boolean cancel = action == MotionEvent.ACTION_CANCEL;
        boolean allUp = cancel || action == MotionEvent.ACTION_UP;
        List<PointerInputChange> changes = new ArrayList<>();
        for (int i = 0; i < event.getPointerCount(); i++) {
            int id = event.getPointerId(i);
            long position = FloatPairs.packFloatPair(event.getX(i), event.getY(i));
            boolean up = allUp || action == MotionEvent.ACTION_POINTER_UP && i == event.getActionIndex();
            Long before = lastPositions.get(id);
            changes.add(new PointerInputChange(id, event.getEventTime(), position, !up,
                    before != null ? before : position, before != null, new boolean[] {cancel}));
            if (up) {
                lastPositions.remove(id);
            } else {
                lastPositions.put(id, position);
            }
        }
        List<PointerInputNode> path = new ArrayList<>(hitPath);
        List<ml2> events = new ArrayList<>();
        for (PointerInputNode node : path) {
            long origin = bounds(node)[0];
            List<PointerInputChange> local = new ArrayList<>();
            for (PointerInputChange change : changes) {
                local.add(change.relativeTo(PackedOffset.xOf(origin), PackedOffset.yOf(origin)));
            }
            events.add(new ml2(local, event));
        }
        for (nl2 pass : nl2.values()) {
            for (int k = 0; k < path.size(); k++) {
                int i = pass == nl2.Main ? path.size() - 1 - k : k;
                if (path.get(i).isAttached) {
                    path.get(i).onPointerEvent(events.get(i), pass);
                }
            }
        }
        if (allUp) {
            hitPath.clear();
        }
        return true;
    }

    /** Origin in the root (packed floats) and size (packed ints) of the coordinator of node. */
    private static long[] bounds(ModifierNode node) {
        NodeCoordinator coordinator = node.o;
        return new long[] {coordinator.positionInRoot(), coordinator.K()};
    }

    private static boolean contains(ModifierNode node, float x, float y) {
        if (node.o == null) {
            return false;
        }
        long[] bounds = bounds(node);
        float left = PackedOffset.xOf(bounds[0]);
        float top = PackedOffset.yOf(bounds[0]);
        return x >= left && y >= top && x < left + (int) (bounds[1] >> 32) && y < top + (int) bounds[1];
    }

    /**
     * Adds the pointer nodes under (x, y), in root coordinates, outermost first: those of node
     * (delegates included), then those of its topmost child that has any there.
     */
    static void hitTest(LayoutNode node, float x, float y, List<PointerInputNode> out) {
        if (!node.isVirtual && !contains(node.outerCoordinator.tailNode, x, y)) {
            return;
        }
        for (ModifierNode modifierNode : node.nodes) {
            ModifierNode first = modifierNode instanceof li0 ? ((li0) modifierNode).w : null;
            for (ModifierNode n = modifierNode; n != null; n = n == modifierNode ? first : n.m) {
                if (n instanceof PointerInputNode && contains(n, x, y)) {
                    out.add((PointerInputNode) n);
                }
            }
        }
        for (int i = node.children.size() - 1; i >= 0; i--) {
            int before = out.size();
            hitTest(node.children.get(i), x, y, out);
            if (out.size() > before) {
                return;
            }
        }
    }

    private final FocusOwnerState focusOwner = new FocusOwnerState();

    /** The view's focus owner: which focus node holds focus. */
    public FocusOwnerState getFocusOwner() {
        return focusOwner;
    }

    /** Tasks to run outside a frame (OwnerRunnable kind 0 runs them, last first). */
    public final ObjectDeque outOfFrameTasks = new ObjectDeque();
    /** A hover exit is held back until the looper runs (OwnerRunnable kind 1) unless a touch comes first. */
    public boolean hoverExitPending;
    public MotionEvent lastHoverEvent;
    private final OwnerRunnable sendHoverExit = new OwnerRunnable(this, 1);

    @Override
    public boolean dispatchHoverEvent(MotionEvent event) {
        if (hoverExitPending) {
            removeCallbacks(sendHoverExit);
            sendHoverExit.run();
        }
        if (event.getActionMasked() == MotionEvent.ACTION_HOVER_EXIT) {
            lastHoverEvent = MotionEvent.obtain(event);
            hoverExitPending = true;
            post(sendHoverExit);
            return true;
        }
        return super.dispatchHoverEvent(event);
    }

    /** Sends a held-back hover exit on to the view's hover handling. */
    public void dispatchHoverExit(MotionEvent event) {
        super.dispatchHoverEvent(event);
    }

    /** The view's autofill manager (x7), or null where the platform has no autofill (before API 26, or no service). */
    public final x7 T = x7.of(this);

    /** Observes the state reads of the view's nodes (observer nodes' observeReads). */
    public final OwnerSnapshotObserver snapshotObserver = new OwnerSnapshotObserver();
    /** The text field that has the keyboard (TextFieldInput.focus), null while none has. */
    public TextFieldInput textInput;

    @Override
    public boolean onCheckIsTextEditor() {
        return textInput != null;
    }

    @Override
    public android.view.inputmethod.InputConnection onCreateInputConnection(android.view.inputmethod.EditorInfo outAttrs) {
        return textInput != null ? textInput.connect(outAttrs) : null;
    }

    /** The owner's shared draw scope, which draws the layout nodes' draw modifiers one by one (DelegatingDrawNode, still pending). */
    public ContentDrawingScope sharedDrawScope;

    public ContentDrawingScope getSharedDrawScope() {
        return sharedDrawScope;
    }

    private final RectManager rectManager = new RectManager();

    public RectManager getRectManager() {
        return rectManager;
    }
}
