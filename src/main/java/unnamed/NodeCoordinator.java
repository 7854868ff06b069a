package unnamed;

import java.util.ArrayList;

/**
 * One layer of a LayoutNode's measuring: with a layout modifier node it measures that node around
 * the coordinator it wraps, else (the inner coordinator) it measures the node's children with
 * the measure policy. It is the measurable the parent sees (outer) or the modifier gets (wrapped),
 * the placeable it returns, and the measure scope of what it measures. position is the packed int
 * offset it was placed at, in the coordinator or node around it. A layer block given at placing
 * (or by updateLayerBlock) sets up a layer that it draws in: scaled about its transform origin,
 * moved and faded as the block sets.
 */
public final class NodeCoordinator extends fx1 implements Measurable, MeasureScope, dn1 {
    public final LayoutNode layoutNode;
    public final LayoutModifierNode layoutModifier;
    public final NodeCoordinator wrapped;
    /** Short names: v and owner the layout node, w the wrapped coordinator. */
    public final LayoutNode v;
    public final LayoutNode owner;
    /**
     * The last node this coordinator measures: its layout modifier node, or for the inner
     * coordinator a node of its own, attached while the layout node is.
     */
    public final ModifierNode tailNode;
    /** Size of the last measure, packed (width in the high half). */
    public long measuredSize;
    public long size;
    public final NodeCoordinator w;
    public final ArrayList<DrawModifierNode> drawNodes = new ArrayList<>();
    public PagedSource measureResult;
    public long position;
    private DrawContext drawContext;
    /** The coordinator whose layer this one's layout modifier sets up (the wrapped one). */
    public final NodeCoordinator layerCoordinator;
    public Function1 layerBlock;

    public NodeCoordinator(LayoutNode layoutNode, LayoutModifierNode layoutModifier, NodeCoordinator wrapped) {
        this.layoutNode = layoutNode;
        this.layoutModifier = layoutModifier;
        this.wrapped = w = layerCoordinator = wrapped;
        this.v = owner = layoutNode;
        tailNode = layoutModifier != null ? (ModifierNode) layoutModifier : new ModifierNode() {
        };
        tailNode.o = this;
        a0 = layoutModifier == null ? new MeasureDelegate(this) : new ModifierLookahead(this);
    }

    @Override
    public nk2 e(long constraints) {
        n0(constraints);
        PagedSource result = layoutModifier != null ? layoutModifier.measure(this, wrapped, constraints)
                : layoutNode.measurePolicy.measure(this, layoutNode.childMeasurables(), constraints);
        measureResult = result;
        measuredSize = size = (long) result.getCount() << 32 | (result.getIndex() & 0xFFFFFFFFL);
        m0(measuredSize);
        for (ModifierNode node : layoutNode.nodes) {
            if (node.o == this && node instanceof v02) {
                ((v02) node).c(measuredSize);
            }
        }
        return this;
    }

    /** Stores the position, places what this coordinator measured and tells its placed-aware nodes. */
    @Override
    public void i0(long position, float zIndex, Function1 layerBlock) {
        this.position = position;
        this.layerBlock = layerBlock;
        if (!shallowPlacing) {
            measureResult.refresh();
        }
        for (ModifierNode node : layoutNode.nodes) {
            if (node.o == this && node instanceof PointerListener) {
                ((PointerListener) node).onUpdate(this);
            }
        }
    }

    @Override
    public int Z(AlignmentLine line) {
        Object value = measureResult == null ? null : measureResult.getAttributes().get(line);
        return value == null ? Integer.MIN_VALUE : (Integer) value;
    }

    @Override
    public Object parentData() {
        return layoutNode.parentData();
    }

    @Override
    public Object i() {
        return parentData();
    }

    /**
     * Intrinsic sizes: a layout modifier's are the size it measures under loose constraints with
     * the other side fixed; the inner coordinator asks the node's measure policy.
     */
    private int intrinsic(boolean width, boolean min, int otherSide) {
        if (layoutModifier == null) {
            MeasurePolicy policy = layoutNode.measurePolicy;
            java.util.List<Measurable> children = layoutNode.childMeasurables();
            return width ? (min ? policy.minIntrinsicWidth(this, children, otherSide) : policy.maxIntrinsicWidth(this, children, otherSide))
                    : (min ? policy.minIntrinsicHeight(this, children, otherSide) : policy.maxIntrinsicHeight(this, children, otherSide));
        }
        long c = width ? Constraints.of(0, Constraints.INFINITY, 0, otherSide)
                : Constraints.of(0, otherSide, 0, Constraints.INFINITY);
        PagedSource result = layoutModifier.measure(this, wrapped, c);
        return width ? result.getCount() : result.getIndex();
    }

    @Override
    public int minIntrinsicWidth(int height) {
        return intrinsic(true, true, height);
    }

    @Override
    public int maxIntrinsicWidth(int height) {
        return intrinsic(true, false, height);
    }

    @Override
    public int minIntrinsicHeight(int width) {
        return intrinsic(false, true, width);
    }

    @Override
    public int maxIntrinsicHeight(int width) {
        return intrinsic(false, false, width);
    }

    @Override
    public float b() {
        return layoutNode.density.b();
    }

    @Override
    public float m() {
        return layoutNode.density.m();
    }

    @Override
    public LayoutDirection getLayoutDirection() {
        return layoutNode.layoutDirection;
    }

    /** Draws at position: the draw nodes outermost first, each drawing the rest as its content. */
    public void draw(DrawCommands canvas) {
        float x = (int) (position >> 32);
        float y = (int) position;
        canvas.translate(x, y);
        int layers = layerBlock == null || layerBlock == Placer.DEFAULT_LAYER_BLOCK ? 0 : applyLayer(canvas);
        if (drawContext == null) {
            drawContext = new DrawContext();
        }
        DrawContext context = drawContext;
        context.settings.canvas = canvas;
        context.settings.size = OriginPacker.pack(h, i);
        context.settings.density = layoutNode.density;
        context.settings.layoutDirection = layoutNode.layoutDirection;
        drawFrom(0, context, canvas);
        for (int i = 0; i < layers; i++) {
            canvas.restore();
        }
        canvas.translate(-x, -y);
    }

    /** Runs the layer block and sets up its layer on canvas; returns the number of saves made. */
    private int applyLayer(DrawCommands canvas) {
        return applyLayer(canvas, runLayerBlock(), width, height);
    }

    /** Sets up on canvas the layer that scope describes over width x height; returns the number of saves made. */
    static int applyLayer(DrawCommands canvas, LayerScope scope, float width, float height) {
        float originX = PackedOffset.xOf(scope.transformOrigin) * width;
        float originY = PackedOffset.yOf(scope.transformOrigin) * height;
        float[] matrix = new float[16];
        matrix[0] = scope.scaleX;
        matrix[5] = scope.scaleY;
        matrix[10] = 1.0f;
        matrix[15] = 1.0f;
        matrix[12] = scope.translationX + originX - scope.scaleX * originX;
        matrix[13] = scope.translationY + originY - scope.scaleY * originY;
        canvas.save();
        canvas.concat(matrix);
        if (scope.alpha >= 1.0f) {
            return 1;
        }
        PaintWrapper paint = new PaintWrapper(new android.graphics.Paint());
        paint.setAlpha(Math.max(scope.alpha, 0.0f));
        canvas.saveLayer(new FloatRect(0.0f, 0.0f, width, height), paint);
        return 2;
    }

    /** The layer properties that the layer block sets for this coordinator's density and size. */
    private LayerScope runLayerBlock() {
        LayerScope scope = new LayerScope();
        scope.densityScope = layoutNode.density;
        scope.size = FloatPairs.packFloatPair(width, height);
        layerBlock.invoke(scope);
        return scope;
    }

    /** position, in the coordinates around this one, in this one's. */
    public long fromParentPosition(long position) {
        return FloatPairs.packFloatPair(PackedOffset.xOf(position) - (int) (this.position >> 32),
                PackedOffset.yOf(position) - (int) this.position);
    }

    /** Sets the block of this coordinator's layer and asks for a new draw. */
    public void updateLayerBlock(Function1 block, boolean forceUpdate) {
        layerBlock = block;
        AndroidComposeView.invalidateTree(layoutNode);
    }

    private void drawFrom(int index, DrawContext context, DrawCommands canvas) {
        if (index < drawNodes.size()) {
            drawNodes.get(index).draw(new NodeDrawScope(context, () -> drawFrom(index + 1, context, canvas)));
        } else if (wrapped != null) {
            wrapped.draw(canvas);
        } else {
            for (LayoutNode child : layoutNode.children) {
                child.draw(canvas);
            }
        }
    }

    /** Draw scope of one draw node: draws through the coordinator's context; drawContent draws the rest. */
    static final class NodeDrawScope implements ContentDrawingScope {
        final DrawContext context;
        final Runnable content;

        NodeDrawScope(DrawContext context, Runnable content) {
            this.context = context;
            this.content = content;
        }

        @Override
        public void drawContent() {
            content.run();
        }

        @Override
        public float getDensity() {
            return context.getDensity();
        }

        @Override
        public float getFontScale() {
            return context.getFontScale();
        }

        @Override
        public LayoutDirection getLayoutDirection() {
            return context.getLayoutDirection();
        }

        @Override
        public long getSize() {
            return context.getSize();
        }

        @Override
        public long getCenter() {
            return context.getCenter();
        }

        @Override
        public DrawState getDrawState() {
            return context.getDrawState();
        }

        @Override
        public void drawColorRect(long color, long topLeft, long size, float alpha, f34 style, int blendMode) {
            context.drawColorRect(color, topLeft, size, alpha, style, blendMode);
        }

        @Override
        public void drawBrushRect(PaintBrush brush, long topLeft, long size, float alpha, f34 style) {
            context.drawBrushRect(brush, topLeft, size, alpha, style);
        }

        @Override
        public void drawBrushRoundRect(PaintBrush brush, long topLeft, long size, long cornerRadius, float alpha, f34 style) {
            context.drawBrushRoundRect(brush, topLeft, size, cornerRadius, alpha, style);
        }

        @Override
        public void drawCircle(long color, float radius, long center, f34 style) {
            context.drawCircle(color, radius, center, style);
        }

        @Override
        public void drawFilledCircle(PaintBrush brush, float radius, long center, f34 style) {
            context.drawFilledCircle(brush, radius, center, style);
        }

        @Override
        public void drawArc(long color, float startAngle, float sweepAngle, long topLeft, long size, f34 style) {
            context.drawArc(color, startAngle, sweepAngle, topLeft, size, style);
        }

        @Override
        public void drawLine(long color, long start, long end, float strokeWidth, int cap) {
            context.drawLine(color, start, end, strokeWidth, cap);
        }

        @Override
        public void drawColorPath(PathWrapper path, long color, f34 style) {
            context.drawColorPath(path, color, style);
        }

        @Override
        public void drawBrushPath(PathWrapper path, PaintBrush brush, float alpha, f34 style, int blendMode) {
            context.drawBrushPath(path, brush, alpha, style, blendMode);
        }

        @Override
        public void drawImage(BitmapImage image, long srcOffset, long srcSize, long dstSize, float alpha,
                ColorFilter colorFilter, int filterQuality) {
            context.drawImage(image, srcOffset, srcSize, dstSize, alpha, colorFilter, filterQuality);
        }
    }

    /** ObjectUtils.equalsNullSafe (a static helper that R8 merged here). */
    public static boolean equalsNullSafe(Object a, Object b) {
        return ObjectUtils.equalsNullSafe(a, b);
    }

    // ---- coordinates (dn1)

    /** Offset of this coordinator's origin from the root's, as a packed float pair. */
    public long positionInRoot() {
        float x = 0.0f;
        float y = 0.0f;
        NodeCoordinator target = this;
        for (LayoutNode node = layoutNode; node != null; node = node.parent) {
            for (NodeCoordinator k = node.outerCoordinator; k != null; k = k.wrapped) {
                x += (int) (k.position >> 32);
                y += (int) k.position;
                if (k == target) {
                    break;
                }
            }
            target = node.parent == null ? null : node.parent.innerCoordinator;
        }
        return FloatPairs.packFloatPair(x, y);
    }

    @Override
    public long localToRoot(long offset) {
        long origin = positionInRoot();
        return FloatPairs.packFloatPair(PackedOffset.xOf(offset) + PackedOffset.xOf(origin),
                PackedOffset.yOf(offset) + PackedOffset.yOf(origin));
    }

    public long localPositionOf(NodeCoordinator source, long offset) {
        long from = source.localToRoot(offset);
        long origin = positionInRoot();
        return FloatPairs.packFloatPair(PackedOffset.xOf(from) - PackedOffset.xOf(origin),
                PackedOffset.yOf(from) - PackedOffset.yOf(origin));
    }

    @Override
    public boolean v() {
        return layoutNode.attached;
    }

    @Override
    public long K() {
        return (long) width << 32 | (height & 0xFFFFFFFFL);
    }

    @Override
    public long q(dn1 source, long offset) {
        return localPositionOf((NodeCoordinator) source, offset);
    }

    @Override
    public FloatRect I(dn1 source, boolean clipBounds) {
        NodeCoordinator from = (NodeCoordinator) source;
        long topLeft = localPositionOf(from, 0L);
        float left = PackedOffset.xOf(topLeft);
        float top = PackedOffset.yOf(topLeft);
        return new FloatRect(left, top, left + from.width, top + from.height);
    }

    public ModifierNode getTail() {
        return tailNode;
    }

    public ModifierNode U0() {
        return tailNode;
    }

    @Override
    public dn1 x0() {
        return this;
    }

    @Override
    public LayoutNode B0() {
        return layoutNode;
    }

    /** The coordinator that wraps this one, or for the outer one its parent node's inner coordinator. */
    @Override
    public fx1 D0() {
        for (NodeCoordinator k = layoutNode.outerCoordinator; k != null; k = k.wrapped) {
            if (k.wrapped == this) {
                return k;
            }
        }
        return layoutNode.parent == null ? null : layoutNode.parent.innerCoordinator;
    }

    /** What this coordinator measures in a lookahead pass. */
    public final fx1 a0;

    /** Lookahead of a layout modifier: it measures the modifier around the wrapped coordinator's lookahead. */
    static final class ModifierLookahead extends hx1 {
        ModifierLookahead(NodeCoordinator coordinator) {
            super(coordinator);
        }

        private hx1 wrapped() {
            return (hx1) v.wrapped.a0;
        }

        @Override
        public nk2 e(long constraints) {
            n0(constraints);
            J0(this, v.layoutModifier.measure(this, wrapped(), constraints));
            return this;
        }

        @Override
        public void K0() {
            result.refresh();
        }

        /** A line of the wrapped lookahead, moved by where this one places it (placed for the query). */
        @Override
        public int p0(AlignmentLine line) {
            r = true;
            K0();
            r = false;
            int position = wrapped().Z(line);
            if (position == Integer.MIN_VALUE) {
                return position;
            }
            long offset = wrapped().position;
            position += line.b == 0 ? (int) offset : (int) (offset >> 32);
            A.h(position, line);
            return position;
        }

        @Override
        public int O(int height) {
            return v.layoutModifier.measure(this, wrapped(), Constraints.of(0, Constraints.INFINITY, 0, height)).getCount();
        }

        @Override
        public int U(int height) {
            return O(height);
        }

        @Override
        public int W(int width) {
            return v.layoutModifier.measure(this, wrapped(), Constraints.of(0, width, 0, Constraints.INFINITY)).getIndex();
        }

        @Override
        public int f(int width) {
            return W(width);
        }
    }

    /**
     * Whether nothing this coordinator measures shows: a layer at or inside it, or one of an
     * ancestor node's layers, draws with alpha 0.
     */
    public boolean isTransparent() {
        for (LayoutNode node = layoutNode; node != null; node = node.parent()) {
            for (NodeCoordinator c = node == layoutNode ? this : node.nodes.outerCoordinator; c != null; c = c.wrapped) {
                if (c.layerBlock != null && c.runLayerBlock().alpha <= 0.0f) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Asks for this coordinator's layer to be drawn again. */
    public void invalidateLayer() {
        AndroidComposeView.invalidateTree(layoutNode);
    }

    /** A layer block's result kept from an earlier draw (nothing caches it yet, so blocks run at each draw). */
    public boolean isLayerCached;
    public boolean cachedHasLayerScope;
    public LayerScope cachedLayerScope;

    /** Draws into canvas; the parent's graphics layer isn't recorded apart here, so it draws straight through. */
    public void draw(DrawCommands canvas, LayerHandle parentLayer) {
        draw(canvas);
    }

    /** Set while the coordinator is placed again only to read an alignment line: it keeps its position, its children stay. */
    public boolean shallowPlacing;
    public boolean placingForAlignment;

    /** The hit test sources (HitTestSource) that hitTest takes; none is handed in yet: AndroidComposeView.hitTest finds the pointer nodes. */
    public static NodeHitTestHandler POINTER_SOURCE;
    public static NodeHitTestHandler SEMANTICS_SOURCE;

    /** Adds the nodes under position (in this coordinator's space) that source counts, then those of the children it lets in. */
    public void hitTest(NodeHitTestHandler source, long position, HitResults results, int pointerType, boolean isInLayer) {
        float x = PackedOffset.xOf(position);
        float y = PackedOffset.yOf(position);
        if (x < 0.0f || y < 0.0f || x >= (int) (measuredSize >> 32) || y >= (int) measuredSize) {
            return;
        }
        for (ModifierNode node : layoutNode.nodes) {
            if (source.isValid(node)) {
                results.add(node);
            }
        }
        if (source.isAllowed(layoutNode)) {
            for (int i = layoutNode.children.size() - 1; i >= 0; i--) {
                source.dispatch(layoutNode.children.get(i), position, results, pointerType, isInLayer);
            }
        }
    }
}
