/*
 * Robolectric tests for the core layout layer: packed constraints, placeables clamped to their
 * constraints and placed relative to the layout direction, bias alignment, rounded-corner
 * outlines, modifier chain folding, and full measure, place and draw passes through a layout node
 * tree and through a host view. The nested element and node classes serve the layout-node test:
 * Pad insets its child by 5 px on each side, and Draw records each draw call's size before drawing
 * the content inside it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ComposeUiTest {
    @Test
    public void constraintsKeepBoundsInfinityAndLargeWidths() {
        // All four bounds share one long, so the checks cover an infinite max width and a height
        // well past 16 bits.
        long c = Constraints.of(3, Constraints.INFINITY, 0, 70000);
        assertEquals(3, Constraints.minWidth(c));
        assertEquals(Constraints.INFINITY, Constraints.maxWidth(c));
        assertEquals(70000, Constraints.maxHeight(c));
        // A width of 200000 must survive packing together with a min height of 5.
        long wide = Constraints.of(0, 200000, 5, 100);
        assertEquals(200000, Constraints.maxWidth(wide));
        assertEquals(5, Constraints.minHeight(wide));
        // copy keeps the bounds named by the mask: here only maxHeight.
        long loose = Constraints.copy(wide, 0, Constraints.INFINITY, 0, 0, 8);
        // Max width was passed as INFINITY and comes back unchanged, while max height, selected by
        // the mask, keeps the original 100.
        assertEquals(Constraints.INFINITY, Constraints.maxWidth(loose));
        assertEquals(100, Constraints.maxHeight(loose));
    }

    @Test
    public void placeableClampsToConstraintsAndPlacesRelativeMirroredInRtl() {
        long[] placed = new long[1];
        // This placeable only records the packed position it is handed; Z answers MIN_VALUE for
        // every alignment line.
        nk2 child = new nk2() {
            @Override
            public int Z(AlignmentLine line) {
                return Integer.MIN_VALUE;
            }

            @Override
            public void i0(long position, float zIndex, Function1 layerBlock) {
                placed[0] = position;
            }
        };
        // Constraints allow at most 30x30 while the size passed next is 40 wide and 20 tall, so
        // the assertion expects the width held to 30.
        child.n0(Constraints.of(0, 30, 0, 30));
        child.m0((40L << 32) | 20L);
        assertEquals(30, child.width);
        // This placer answers Rtl from e(), 100 from f(), and 1.0 from both b() and m().
        Placer rtl = new Placer() {
            @Override
            public LayoutDirection e() {
                return LayoutDirection.Rtl;
            }

            @Override
            public int f() {
                return 100;
            }

            @Override
            public float b() {
                return 1.0f;
            }

            @Override
            public float m() {
                return 1.0f;
            }
        };
        Placer.placeRelativeDefault(rtl, child, 10, 5);
        // x = 100 - 30 - 10, shifted by half the clamped width (-5).
        assertEquals((55L << 32) | 5L, placed[0]);
    }

    @Test
    public void biasAlignmentMirrorsHorizontalBiasInRtl() {
        BiasAlignment topStart = new BiasAlignment(-1.0f, -1.0f);
        long size = (10L << 32) | 10L;
        long space = (100L << 32) | 50L;
        // Bias -1 on both axes puts the 10x10 box at (0, 0) of the 100x50 space in Ltr.
        assertEquals(0L, topStart.align(size, space, LayoutDirection.Ltr));
        // In Rtl the horizontal bias flips to the far side: x = 100 - 10 = 90, and y stays 0.
        assertEquals(90L << 32, topStart.align(size, space, LayoutDirection.Rtl));
    }

    @Test
    public void roundedShapeShrinksOversizedCornersAndSwapsStartInRtl() {
        Density density = DrawSettings.DEFAULT_DENSITY;
        RoundedShape shape = new RoundedShape(new hn0(40.0f), new hn0(0.0f), new hn0(0.0f), new hn0(40.0f));
        long size = OriginPacker.pack(100.0f, 50.0f);
        // In Rtl the two 40-pixel corners land on the right edge; together they would need 80 of
        // the 50 pixels of height, so they are shrunk until they sum to exactly 50.
        RoundedBox box = ((RoundedOutline) shape.a(size, LayoutDirection.Rtl, density)).roundRect;
        assertEquals(0.0f, PackedOffset.xOf(box.topLeftRadius), 0.0f);
        assertEquals(50.0f, PackedOffset.xOf(box.topRightRadius) + PackedOffset.xOf(box.bottomRightRadius), 0.001f);
        // With every radius zero, the outline returned is an ImageBrush rather than a
        // RoundedOutline.
        assertEquals(ImageBrush.class, new RoundedShape(new hn0(0), new hn0(0), new hn0(0), new hn0(0))
                .a(size, LayoutDirection.Ltr, density).getClass());
    }

    @Test
    public void modifierChainFoldsOuterFirstAndSkipsTheEmptyModifier() {
        Modifier a = new HeadElement("a");
        Modifier b = new HeadElement("b");
        // The chain starts from the companion with Empty between a and b, and its string lists
        // only a and b, outermost first.
        Modifier chain = ModifierCompanion.INSTANCE.then(a).then(ModifierCompanion.Empty).then(b);
        assertEquals("[a, b]", chain.toString());
        // any over ModifierCompanion.b finds nothing, even with a predicate that accepts every
        // element.
        assertEquals(false, ModifierCompanion.b.any(element -> true));
        // A node's kind bits follow the node interfaces it implements.
        ModifierNode node = new DrawCallbackNode(true, false, null);
        assertEquals(NodeKinds.ANY | NodeKinds.DRAW, node.kindSet);
        // An element that implements f() is created through any of its names.
        assertEquals(HeadNode.class, new HeadElement("c").createState().getClass());
    }

    /**
     * The element names itself for toString and builds a HeadNode from f(); the test reaches f()
     * through createState().
     */
    private static final class HeadElement extends ModifierNodeElement {
        final String name;

        HeadElement(String name) {
            this.name = name;
        }

        @Override
        public ModifierNode f() {
            return new HeadNode();
        }

        @Override
        public String toString() {
            return name;
        }
    }

    @Test
    public void layoutNodeMeasuresThroughLayoutModifiersPlacesChildrenAndDrawsOuterFirst() {
        // Lays children out in a row, as tall as the tallest.
        MeasurePolicy row = (scope, measurables, constraints) -> {
            java.util.List<nk2> placeables = new java.util.ArrayList<>();
            int width = 0;
            int height = 0;
            for (Object m : measurables) {
                // Each child is measured under a copy of the incoming constraints in which mask 10
                // picks the bounds that carry over and every other bound is set to 0.
                nk2 p = ((Measurable) m).measure(Constraints.copy(constraints, 0, 0, 0, 0, 10));
                placeables.add(p);
                width += p.width;
                height = Math.max(height, p.height);
            }
            // The placement block runs later, during place(); x advances by each child's width so
            // the children sit edge to edge.
            return scope.layout(width, height, java.util.Collections.emptyMap(), placer -> {
                int x = 0;
                for (nk2 p : placeables) {
                    ((Placer) placer).placeRelative(p, x, 0, 0.0f);
                    x += p.width;
                }
                return Unit.INSTANCE;
            });
        };
        // Each leaf reports a size of 10x20 and places nothing.
        MeasurePolicy fixed = (scope, measurables, constraints) -> scope.layout(10, 20, java.util.Collections.emptyMap(),
                placer -> Unit.INSTANCE);
        LayoutNode root = (LayoutNode) NodeFactory.INSTANCE.invoke();
        RootWrapper applier = new RootWrapper(root);
        ComposeNodeNames.SetMeasurePolicy.invoke(root, row);
        StringBuilder drawn = new StringBuilder();
        for (int i = 0; i < 2; i++) {
            LayoutNode child = new LayoutNode();
            u90.f.invoke(child, fixed);
            applier.insertBottomUp(i, child);
        }
        // Padding of 5 px on each side around the first child, drawn inside and outside the padding.
        LayoutNode first = root.children.get(0);
        // Modifiers wrap from outer to inner: the outer Draw sees the padded size, Pad insets by
        // 5, and the inner Draw sees the child's own 10x20.
        first.setModifier(new Draw("outer", drawn).then(new Pad()).then(new Draw("inner", drawn)));
        root.measure(Constraints.of(0, 500, 0, 500));
        root.place(0, 0);
        // Width is the first child's 10 plus 10 of padding plus the second child's 10 = 30; height
        // is 20 plus 10 of padding = 30.
        assertEquals(30, root.getWidth());
        assertEquals(30, root.getHeight());
        // The second child sits at x = 20, just after the padded first child; the position packs x
        // into the high 32 bits.
        assertEquals(20L << 32, root.children.get(1).outerCoordinator.position);
        // The coordinator inside the first child's outer coordinator is at (5, 5), from Pad's
        // place call.
        assertEquals((5L << 32) | 5L, first.outerCoordinator.wrapped.position);
        root.draw(new CanvasWrapper());
        // The outer draw runs first at the padded 20x30 size, then its drawContent reaches the
        // inner draw at 10x20.
        assertEquals("outer 20x30;inner 10x20;", drawn.toString());
    }

    private static final class Pad extends ModifierNodeElement {
        @Override
        public ModifierNode f() {
            return new PadNode();
        }
    }

    /**
     * Measures the child with max width and height each reduced by 10 and mask 0, so the minimums
     * become 0. It then reports a size 10 larger on both axes and places the child at (5, 5),
     * which leaves 5 px on every side.
     */
    private static final class PadNode extends ModifierNode implements LayoutModifierNode {
        @Override
        public PagedSource measure(MeasureScope scope, Measurable measurable, long constraints) {
            nk2 p = measurable.measure(Constraints.copy(constraints, 0, Constraints.maxWidth(constraints) - 10, 0,
                    Constraints.maxHeight(constraints) - 10, 0));
            return scope.layout(p.width + 10, p.height + 10, java.util.Collections.emptyMap(), placer -> {
                ((Placer) placer).place(p, 5, 5, 0.0f);
                return Unit.INSTANCE;
            });
        }
    }

    private static final class Draw extends ModifierNodeElement {
        final String name;
        final StringBuilder out;

        Draw(String name, StringBuilder out) {
            this.name = name;
            this.out = out;
        }

        @Override
        public ModifierNode f() {
            // Appends "name WxH;" from the scope's size, then calls drawContent so the nodes
            // inside still draw; without that call the inner Draw would never run and the trace
            // would stop at "outer".
            return new DrawCallbackNode(true, false, scope -> {
                long size = ((DrawScope) scope).getSize();
                out.append(name).append(' ').append((int) PackedOffset.xOf(size)).append('x')
                        .append((int) PackedOffset.yOf(size)).append(';');
                ((ContentDrawingScope) scope).drawContent();
                return Unit.INSTANCE;
            });
        }
    }

    @Test
    public void composedLayoutNodeSizesItsHostView() {
        // A real host view under Robolectric; the composition applies its nodes to the view's root
        // through RootWrapper.
        AndroidComposeView view = new AndroidComposeView(org.robolectric.RuntimeEnvironment.getApplication(), null);
        CompositionRunner runner = new CompositionRunner();
        // The frame executor drops every command it is given, so no frame work runs outside the
        // test's own calls.
        runner.frameExecutor = command -> { };
        CompositionImpl composition = new CompositionImpl(runner, new RootWrapper(view.getRoot()));
        MeasurePolicy fixed = (scope, measurables, constraints) -> scope.layout(scope.roundToPx(40.0f), 30,
                java.util.Collections.emptyMap(), placer -> Unit.INSTANCE);
        // Content written directly against the composer: start a node, create it while inserting
        // or reuse it otherwise, set its measure policy, then end it.
        composition.setContent((c0, changed) -> {
            Composer c = (Composer) c0;
            c.startNode();
            if (c.inserting) {
                c.createNode(ComposeNodeNames.Constructor);
            } else {
                c.useNode();
            }
            NodeUpdater.set(ComposeNodeNames.SetMeasurePolicy, c, fixed);
            c.end(true);
            return Unit.INSTANCE;
        });
        // AT_MOST 500 on both axes lets the view take the content's own size.
        int atMost = android.view.View.MeasureSpec.makeMeasureSpec(500, android.view.View.MeasureSpec.AT_MOST);
        view.measure(atMost, atMost);
        float density = view.getDensity().b();
        // 40 went through roundToPx, so the expected width scales with the view's density, while
        // the height of 30 was passed as pixels and stays 30.
        assertEquals(Math.round(40 * density), view.getMeasuredWidth());
        assertEquals(30, view.getMeasuredHeight());
    }
}
