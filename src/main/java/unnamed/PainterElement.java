/*
 * Carries a painter and its drawing settings into the layout tree: f() makes a Node and h() copies
 * the six settings onto it. The Node's measure() can raise the child's minimum size toward the
 * painter's intrinsic size scaled by contentScale. Its draw() scales the painter into the laid-out
 * size, aligns it, draws it through its own scope and then draws the content over it.
 */
package unnamed;

/**
 * Modifier.paint(painter, sizeToIntrinsics, alignment, contentScale, alpha, colorFilter): sizes the
 * layout to the painter's intrinsic size when asked (and the painter has one), and draws the painter
 * scaled by contentScale and placed by alignment, below the content.
 */
public final class PainterElement extends ModifierNodeElement {
    public final Painter painter;
    public final boolean sizeToIntrinsics;
    public final Alignment alignment;
    public final ContentScaling contentScale;
    public final float alpha;
    public final ColorFilter colorFilter;

    public PainterElement(Painter painter, boolean sizeToIntrinsics, Alignment alignment, ContentScaling contentScale, float alpha,
            ColorFilter colorFilter) {
        this.painter = painter;
        this.sizeToIntrinsics = sizeToIntrinsics;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.alpha = alpha;
        this.colorFilter = colorFilter;
    }

    /**
     * paint with its defaults taken where mask says (2 sizeToIntrinsics, 4 alignment, 16 alpha): the
     * icon's form (CaptionText), which always fits the painter into the space.
     */
    public static Modifier paint(Modifier modifier, Painter painter, float alpha, ColorFilter colorFilter, int mask) {
        // Only the alpha default is read from mask: with bit 16 set, alpha becomes 1.0f whatever
        // was passed, so mask 20 gives 1.0f and mask 4 keeps the argument; the other settings are
        // fixed as true, center and Fit.
        return modifier.then(new PainterElement(painter, true, Alignments.center, ContentScaling.Fit,
                (mask & 16) != 0 ? 1.0f : alpha, colorFilter));
    }

    @Override
    public ModifierNode f() {
        Node node = new Node();
        h(node);
        return node;
    }

    @Override
    public void h(ModifierNode node) {
        // The cast expects a node made by f(); any other node type throws ClassCastException.
        Node n = (Node) node;
        n.painter = painter;
        n.sizeToIntrinsics = sizeToIntrinsics;
        n.alignment = alignment;
        n.contentScale = contentScale;
        n.alpha = alpha;
        n.colorFilter = colorFilter;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof PainterElement)) {
            return false;
        }
        PainterElement o = (PainterElement) obj;
        // The painter is compared by identity, so a different painter object counts as a change;
        // Float.compare treats NaN alphas as equal and 0.0f and -0.0f as different.
        return painter == o.painter && sizeToIntrinsics == o.sizeToIntrinsics && alignment.equals(o.alignment)
                && contentScale == o.contentScale && Float.compare(alpha, o.alpha) == 0
                && java.util.Objects.equals(colorFilter, o.colorFilter);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(painter, sizeToIntrinsics, alignment, contentScale, alpha, colorFilter);
    }

    static final class Node extends ModifierNode implements LayoutModifierNode, DrawModifierNode {
        Painter painter;
        boolean sizeToIntrinsics;
        Alignment alignment;
        ContentScaling contentScale;
        float alpha;
        ColorFilter colorFilter;
        /**
         * One delegate scope is reused by every draw; draw() overwrites its state each time before
         * the painter uses it.
         */
        private final DelegatingDrawNode painterScope = new DelegatingDrawNode();

        private static boolean finite(float v) {
            return !Float.isNaN(v) && !Float.isInfinite(v);
        }

        private boolean useIntrinsicSize() {
            long size = painter.getIntrinsicSize();
            // False when sizeToIntrinsics is off or the painter reports no intrinsic size.
            return sizeToIntrinsics && size != DrawScope.UNSPECIFIED_SIZE;
        }

        /** The painter's size (its intrinsic one where finite, else dst's) scaled into dst. */
        private long scaledSize(long dst) {
            long intrinsic = painter.getIntrinsicSize();
            boolean specified = intrinsic != DrawScope.UNSPECIFIED_SIZE;
            // An infinite or NaN intrinsic dimension falls back to dst's on that axis only, so a
            // painter with only a width takes dst's height.
            float w = specified && finite(PackedOffset.xOf(intrinsic)) ? PackedOffset.xOf(intrinsic) : PackedOffset.xOf(dst);
            float h = specified && finite(PackedOffset.yOf(intrinsic)) ? PackedOffset.yOf(intrinsic) : PackedOffset.yOf(dst);
            return contentScale.scaledSize(OriginPacker.pack(w, h), dst);
        }

        private static int clamp(int v, int min, int max) {
            return Math.max(min, Math.min(v, max));
        }

        @Override
        public PagedSource measure(MeasureScope scope, Measurable measurable, long c) {
            int minW = Constraints.minWidth(c), maxW = Constraints.maxWidth(c);
            int minH = Constraints.minHeight(c), maxH = Constraints.maxHeight(c);
            long childConstraints;
            // Fixed constraints leave no room to size, so they pass through unchanged.
            if (minW == maxW && minH == maxH) {
                childConstraints = c;
            } else if (!useIntrinsicSize()) {
                childConstraints = c;
            } else {
                long intrinsic = painter.getIntrinsicSize();
                float iw = PackedOffset.xOf(intrinsic), ih = PackedOffset.yOf(intrinsic);
                // Example: constraints 0..200 by 0..100 and an intrinsic 50 by 400 give w 50 and h
                // 100; an infinite dimension falls back to the minimum.
                int w = clamp(finite(iw) ? Math.round(iw) : minW, minW, maxW);
                int h = clamp(finite(ih) ? Math.round(ih) : minH, minH, maxH);
                long scaled = scaledSize(OriginPacker.pack(w, h));
                // Only the minimums move to the scaled size, clamped into range; the maximums
                // stay, so the child may still grow.
                childConstraints = Constraints.of(clamp(Math.round(PackedOffset.xOf(scaled)), minW, maxW), maxW,
                        clamp(Math.round(PackedOffset.yOf(scaled)), minH, maxH), maxH);
            }
            nk2 placeable = measurable.measure(childConstraints);
            return scope.layout(placeable.width, placeable.height, java.util.Collections.emptyMap(), placer -> {
                ((Placer) placer).placeRelative(placeable, 0, 0, 0.0f);
                return Unit.INSTANCE;
            });
        }

        @Override
        public void draw(ContentDrawingScope scope) {
            long size = scope.getSize();
            long scaled = scaledSize(size);
            // Both sizes are rounded to ints and packed as x in the high 32 bits and y in the low
            // 32; masking y keeps a negative y from filling the high bits.
            long offset = alignment.align(
                    (long) Math.round(PackedOffset.xOf(scaled)) << 32 | (Math.round(PackedOffset.yOf(scaled)) & 0xFFFFFFFFL),
                    (long) Math.round(PackedOffset.xOf(size)) << 32 | (Math.round(PackedOffset.yOf(size)) & 0xFFFFFFFFL),
                    scope.getLayoutDirection());
            // The shift recovers x with its sign, and the int cast keeps the low 32 bits as y.
            float dx = (int) (offset >> 32), dy = (int) offset;
            DrawState target = scope.getDrawState();
            DrawState state = painterScope.delegateScope.state;
            // The painter draws onto the target canvas through its own scope, which sees the
            // scaled size rather than the layout size.
            state.setDensity(scope);
            state.setLayoutDirection(scope.getLayoutDirection());
            state.setCanvas(target.getCanvas());
            state.setSize(scaled);
            // The canvas moves to the aligned corner, and the finally block undoes the move even
            // if the painter throws, so the content and later draws are not shifted.
            target.translate(dx, dy);
            try {
                painter.draw(painterScope, scaled, alpha, colorFilter);
            } finally {
                target.translate(-dx, -dy);
            }
            // The content is drawn last, so it appears over the painter.
            scope.drawContent();
        }
    }
}
