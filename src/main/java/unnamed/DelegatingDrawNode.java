/*
 * A draw scope that forwards measurements and primitive drawing to one DrawContext while tracking
 * which draw modifier node is drawing. drawWithNode installs a node together with its
 * coordinator's density, layout direction, canvas, size and layer, calls the node's draw with this
 * scope, and then restores the previous values. When that node calls drawContent, the next draw
 * node below it in the modifier chain is drawn by calling drawWithNode on the owner's shared draw
 * scope; with none left, the coordinator draws the wrapped content. A null drawNode makes
 * drawContent throw.
 */
package unnamed;

public final class DelegatingDrawNode implements ContentDrawingScope {

    /**
     * The node whose draw is in progress; set and restored around each drawWithNode call, and read
     * by drawContent.
     */
    public DrawModifierNode drawNode;
    public final DrawContext delegateScope = new DrawContext();
    /** Other name of delegateScope. */
    public final DrawContext h = delegateScope;

    /**
     * Measurement queries read the shared DrawContext, so they report the values drawWithNode
     * installed for the node now drawing.
     */
    @Override
    public final long getCenter() {
        return this.delegateScope.getCenter();
    }

    @Override
    public final float getDensity() {
        return this.delegateScope.getDensity();
    }

    @Override
    public final long getSize() {
        return this.delegateScope.getSize();
    }

    @Override
    public final long dpSizeToSize(long value) {
        return this.delegateScope.dpSizeToSize(value);
    }

    @Override
    public final DrawState getDrawState() {
        return this.delegateScope.state;
    }

    /**
     * Same as drawContent.
     */
    public final void a() {
        drawContent();
    }

    public final void drawContent() {
        DrawContext drawContext = this.delegateScope;
        DrawCommands canvas = drawContext.state.getCanvas();
        DrawModifierNode drawNode = this.drawNode;
        if (drawNode == null) {
            throw Helpers.createChecked("Attempting to drawContent for a `null` node. This usually means that a call to ContentDrawScope#drawContent() has been captured inside a lambda, and is being invoked outside of the draw pass. Capturing the scope this way is unsupported - if you are trying to record drawContent with graphicsLayer.record(), make sure you are using the GraphicsLayer#record function within DrawScope, instead of the member function on GraphicsLayer.");
        }
        ModifierNode typedDrawNode = (ModifierNode) drawNode;
        // The search starts at the child of the node's own chain entry, so the current node is not
        // drawn again.
        ModifierNode startNode = typedDrawNode.node;
        ModifierNode modNode = startNode.child;
        // Find the next draw node below this one, stopping at a layout node
        ModifierNode nextDrawNode = null;
        // When bit 4 is absent from the child's aggregateKinds the walk is skipped and
        // nextDrawNode stays null, leading to the coordinator fallback below.
        if (modNode != null && (modNode.aggregateKinds & 4) != 0) {
            while (modNode != null) {
                if ((modNode.kinds & 2) != 0) {
                    break;
                }
                if ((modNode.kinds & 4) != 0) {
                    nextDrawNode = modNode;
                    break;
                }
                modNode = modNode.child;
            }
        }
        modNode = nextDrawNode;
        if (modNode != null) {
            ItemVector drawNodes = null;
            // Each pass handles one node: a DrawModifierNode is drawn, while a delegating li0 node
            // is replaced by its delegates that have kind bit 4.
            while (modNode != null) {
                if (modNode instanceof DrawModifierNode) {
                    DrawModifierNode nextNode = (DrawModifierNode) modNode;
                    LayerHandle layer = (LayerHandle) drawContext.state.layer;
                    NodeCoordinator wrapper = ComposeUtils2.requireCoordinator(nextNode, 4);
                    // The node is drawn at its coordinator's measured size, converted by
                    // SizeConversions.toSize, into the same canvas and current layer.
                    long size = SizeConversions.toSize(wrapper.measuredSize);
                    LayoutNode layoutNode = wrapper.layoutNode;
                    AndroidComposeView owner = (AndroidComposeView) OwnerLookup.requireOwner(layoutNode);
                    owner.getSharedDrawScope().drawWithNode(canvas, size, wrapper, nextNode, layer);
                } else if ((modNode.kinds & 4) != 0 && modNode instanceof li0) {
                    ModifierNode delegate = ((li0) modNode).delegate;
                    int count = 0;
                    // With one draw delegate it becomes modNode and the loop continues with it.
                    // From the second on, the held first one and each further delegate are pushed
                    // onto drawNodes, created lazily with room for 16; for delegates A, B and C
                    // the stack ends with A, B and C and modNode null.
                    while (delegate != null) {
                        if ((delegate.kinds & 4) != 0) {
                            count++;
                            if (count == 1) {
                                modNode = delegate;
                            } else {
                                if (drawNodes == null) {
                                    drawNodes = new ItemVector(new ModifierNode[16]);
                                }
                                if (modNode != null) {
                                    drawNodes.add(modNode);
                                    modNode = null;
                                }
                                drawNodes.add(delegate);
                            }
                        }
                        delegate = delegate.child;
                    }
                    if (count == 1) {
                        continue;
                    }
                }
                // After a drawn node, or a delegating node with zero or several draw delegates,
                // the next node comes from the pending stack via ComposeUtils2.popNode.
                modNode = ComposeUtils2.popNode(drawNodes);
            }
            return;
        }
        // No further draw node: the coordinator's own content is drawn.
        NodeCoordinator wrapper2 = ComposeUtils2.requireCoordinator(drawNode, 4);
        // When this node is the coordinator's tail, the content to draw belongs to the wrapped
        // coordinator.
        if (wrapper2.getTail() == startNode) {
            wrapper2 = wrapper2.wrapped;
        }
        wrapper2.draw(canvas, (LayerHandle) drawContext.state.layer);
    }

    public final void drawWithNode(DrawCommands canvas, long size, NodeCoordinator coordinator, DrawModifierNode node, LayerHandle layer) {
        // All draw state lives in one shared DrawContext, so the caller's values are saved here
        // and restored in finally even if node.draw throws; nested calls arriving through
        // drawContent rely on this.
        DrawModifierNode previousNode = this.drawNode;
        this.drawNode = node;
        LayoutDirection layoutDirection = coordinator.layoutNode.layoutDirection;
        DrawContext drawContext = this.delegateScope;
        DrawState state = drawContext.state;
        DrawSettings settings = ((DrawContext) state.owner).settings;
        Density previousDensity = settings.density;
        LayoutDirection previousDirection = settings.layoutDirection;
        DrawCommands previousCanvas = state.getCanvas();
        DrawState currentState = drawContext.state;
        long previousSize = currentState.getSize();
        LayerHandle previousLayer = (LayerHandle) currentState.layer;
        // The coordinator itself serves as the density.
        currentState.setDensity(coordinator);
        currentState.setLayoutDirection(layoutDirection);
        currentState.setCanvas(canvas);
        currentState.setSize(size);
        currentState.layer = layer;
        // save and restore keep canvas transforms and clips made by the node from reaching later
        // drawing.
        canvas.save();
        try {
            node.draw(this);
        } finally {
            canvas.restore();
            currentState.setDensity(previousDensity);
            currentState.setLayoutDirection(previousDirection);
            currentState.setCanvas(previousCanvas);
            currentState.setSize(previousSize);
            currentState.layer = previousLayer;
        }
        this.drawNode = previousNode;
    }

    public final void drawBrushRoundRect(PaintBrush brush, long topLeft, long size, long cornerRadius, float alpha, f34 style) {
        DrawContext drawContext = this.delegateScope;
        DrawCommands canvas = drawContext.settings.canvas;
        // Offsets and sizes pack two floats into a long, x or width in the high 32 bits and y or
        // height in the low 32; cornerRadius likewise gives the x and y radii. For topLeft (10,
        // 20) and size (100, 50) the rectangle is left 10, top 20, right 110, bottom 70.
        int leftBits = (int) (topLeft >> 32);
        float left = Float.intBitsToFloat(leftBits);
        int topBits = (int) (topLeft & 0xffffffffL);
        float top = Float.intBitsToFloat(topBits);
        float right = Float.intBitsToFloat((int) (size >> 32)) + Float.intBitsToFloat(leftBits);
        float bottom = Float.intBitsToFloat((int) (size & 0xffffffffL)) + Float.intBitsToFloat(topBits);
        canvas.drawRoundRect(left, top, right, bottom,
                Float.intBitsToFloat((int) (cornerRadius >> 32)), Float.intBitsToFloat((int) (cornerRadius & 0xffffffffL)),
                drawContext.obtainPaint(brush, style, alpha, null, 3, 1));
    }

    @Override
    public final void drawCircle(long color, float radius, long center, f34 style) {
        this.delegateScope.drawCircle(color, radius, center, style);
    }

    @Override
    public final void drawColorPath(PathWrapper points, long pointMode, f34 paint) {
        this.delegateScope.drawColorPath(points, pointMode, paint);
    }

    @Override
    public final float textUnitToPx(long color) {
        return this.delegateScope.textUnitToPx(color);
    }

    @Override
    public final void drawArc(long colors, float startAngle, float sweepAngle, long topLeft, long size, f34 ranges) {
        this.delegateScope.drawArc(colors, startAngle, sweepAngle, topLeft, size, ranges);
    }

    @Override
    public final int roundToPx(float fontSize) {
        return this.delegateScope.roundToPx(fontSize);
    }

    @Override
    public final void drawLine(long alpha, long brush, long strokeWidth, float alpha2, int gradient) {
        this.delegateScope.drawLine(alpha, brush, strokeWidth, alpha2, gradient);
    }

    @Override
    public final void drawImage(BitmapImage points, long strokeWidth, long srcSize, long dstOffset, float cap, ColorFilter colorFilter, int blendMode) {
        this.delegateScope.drawImage(points, strokeWidth, srcSize, dstOffset, cap, colorFilter, blendMode);
    }

    @Override
    public final void drawFilledCircle(PaintBrush pathData, float color, long style, f34 paint) {
        this.delegateScope.drawFilledCircle(pathData, color, style, paint);
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return this.delegateScope.settings.layoutDirection;
    }

    @Override
    public final float textUnitToDp(long value) {
        return this.delegateScope.textUnitToDp(value);
    }

    @Override
    public final float getFontScale() {
        return this.delegateScope.getFontScale();
    }

    @Override
    public final long dpToSp(float alpha) {
        return this.delegateScope.dpToSp(alpha);
    }

    @Override
    public final void drawColorRect(long color, long topLeft, long size, float alpha, f34 style, int blendMode) {
        this.delegateScope.drawColorRect(color, topLeft, size, alpha, style, blendMode);
    }

    @Override
    public final void drawBrushRect(PaintBrush brush, long alpha, long gradient, float style, f34 ranges) {
        this.delegateScope.drawBrushRect(brush, alpha, gradient, style, ranges);
    }

    @Override
    public final float intToDp(int sp) {
        return this.delegateScope.intToDp(sp);
    }

    @Override
    public final long pxToSp(float color) {
        return this.delegateScope.pxToSp(color);
    }

    @Override
    public final long sizeToDpSize(long packedValue) {
        return this.delegateScope.sizeToDpSize(packedValue);
    }

    @Override
    public final void drawBrushPath(PathWrapper points, PaintBrush brush, float alpha, f34 ranges, int blendMode) {
        this.delegateScope.drawBrushPath(points, brush, alpha, ranges, blendMode);
    }

    @Override
    public final float pxToDp(float px) {
        // With density 2.0, 10 px gives 5 dp.
        return px / this.delegateScope.getDensity();
    }

    @Override
    public final float dpToPx(float dp) {
        // With density 2.0, 5 dp gives 10 px.
        return this.delegateScope.getDensity() * dp;
    }
}
