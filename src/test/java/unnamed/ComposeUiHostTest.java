/*
 * Robolectric tests for a Compose-style UI stack driven from outside. They cover a host view that
 * composes content only once attached and sizes itself to it, and a subcompose layout that
 * composes slots while measuring. They also cover modifier nodes whose insets and coordinates are
 * combined through nesting, and delegate nodes that follow their owner's attach and detach. Most
 * tests build LayoutNode trees by hand with fixed measure policies, then read back sizes,
 * positions and node state. fixedNode and insets are shared helpers, and insets is also used by
 * the nodes tests.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class ComposeUiHostTest {
    /** Emits one layout node of 40dp x 30px. */
    static Object fixedNode(Object c0, Object changed) {
        // Shaped like composable content taking a composer and a changed argument, so it can be
        // cast to Function2. The changed argument is ignored.
        Composer c = (Composer) c0;
        // Width goes through roundToPx, so it follows the scope's density, while the height of 30
        // is used as pixels unchanged. The placement block places nothing, and no alignment lines
        // are reported.
        MeasurePolicy fixed = (scope, measurables, constraints) -> scope.layout(scope.roundToPx(40.0f), 30,
                java.util.Collections.emptyMap(), placer -> Unit.INSTANCE);
        c.startNode();
        // Exactly one of createNode and useNode runs between startNode and end(true), chosen by
        // inserting. The measure policy is then set on every call, whichever branch ran.
        if (c.inserting) {
            c.createNode(ComposeNodeNames.Constructor);
        } else {
            c.useNode();
        }
        NodeUpdater.set(ComposeNodeNames.SetMeasurePolicy, c, fixed);
        c.end(true);
        return Unit.INSTANCE;
    }

    @Test
    public void composeHostComposesItsContentOnceAttachedAndSizesToIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeHost host = new ComposeHost(activity);
        // 5 px on the left and right, none vertically, so the expected width gains 10 and the
        // expected height nothing.
        host.setPadding(5, 0, 5, 0);
        host.setContent((Function2) ComposeUiHostTest::fixedNode);
        // Nothing is composed yet: the host has no child until it joins the activity's view tree.
        assertEquals(0, host.getChildCount());
        activity.setContentView(host);
        AndroidComposeView child = (AndroidComposeView) host.getChildAt(0);
        int atMost = View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.AT_MOST);
        // AT_MOST 500 leaves room for the content, so the host is expected to wrap it rather than
        // take 500.
        host.measure(atMost, atMost);
        // Worked: the policy's 40, rounded at the child view's density, plus 5 + 5 padding. The
        // height is the policy's raw 30.
        assertEquals(Math.round(40 * child.getDensity().b()) + 10, host.getMeasuredWidth());
        assertEquals(30, host.getMeasuredHeight());
        // Setting content again reuses the child view and its composition.
        host.setContent((Function2) ComposeUiHostTest::fixedNode);
        assertSame(child, host.getChildAt(0));
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void aChildNodeMeasuresWithTheDensityOfItsLocals() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeHost host = new ComposeHost(activity);
        host.setContent((Function2) (c, changed) -> {
            // The 10 by 10 here is in density units, so the pixel size depends on the density the
            // composition provides.
            BoxLayout.Box(SizeKt.size(ModifierCompanion.INSTANCE, 10.0f, 10.0f), (Composer) c, 0);
            return Unit.INSTANCE;
        });
        activity.setContentView(host);
        int atMost = View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.AT_MOST);
        host.measure(atMost, atMost);
        // xhdpi has a density of 2, so the 10 requested measures 20 px wide.
        assertEquals(20, host.getMeasuredWidth());
    }

    @Test
    public void subcomposeLayoutComposesSlotsWhileMeasuringAndDisposesUnusedOnes() {
        // Created from the application context and never attached, so the test calls measure on it
        // directly.
        AndroidComposeView view = new AndroidComposeView(org.robolectric.RuntimeEnvironment.getApplication(), null);
        CompositionRunner runner = new CompositionRunner();
        // The executor ignores every command handed to it, so nothing the runner schedules through
        // it runs during the test.
        runner.frameExecutor = command -> { };
        CompositionImpl composition = new CompositionImpl(runner, new RootWrapper(view.getRoot()));
        // Held in an array so the measure block reads a count the test changes after the block
        // exists.
        int[] slots = {2};
        Function2 block = (scope0, constraints) -> {
            MeasureScope scope = (MeasureScope) scope0;
            int width = 0;
            for (int k = 0; k < slots[0]; k++) {
                // Each slot gets its own key (slot0, slot1, and so on) and composes fixedNode
                // during this measure pass. Every measurable it yields is measured with the
                // incoming constraints, and the widths are summed.
                for (Object m : scope.subcompose((Function2) ComposeUiHostTest::fixedNode, "slot" + k)) {
                    width += ((Measurable) m).measure(((Constraints) constraints).value).width;
                }
            }
            return scope.layout(width, 30, java.util.Collections.emptyMap(), placer -> Unit.INSTANCE);
        };
        composition.setContent((c, changed) -> {
            SubcomposeLayouts.layout(ModifierCompanion.INSTANCE, block, (Composer) c, 0, 0);
            return Unit.INSTANCE;
        });
        int atMost = View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.AT_MOST);
        view.measure(atMost, atMost);
        // One slot's width: fixedNode's 40, rounded at this view's density.
        int one = Math.round(40 * view.getDensity().b());
        assertEquals(2 * one, view.getMeasuredWidth());
        // The root's first child is the subcompose layout; its children are the nodes the slots
        // emitted.
        LayoutNode layout = view.getRoot().children.get(0);
        assertEquals(2, layout.children.size());
        // With one slot, the next measure composes only slot0, so the width halves and the slot1
        // node is expected to be gone.
        slots[0] = 1;
        view.measure(atMost, atMost);
        assertEquals(one, view.getMeasuredWidth());
        assertEquals(1, layout.children.size());
    }

    /**
     * Fixed insets: left and top as given, right and bottom zero, whatever the density or layout
     * direction.
     */
    static Paddings insets(int left, int top) {
        return new Paddings() {
            @Override
            public int getLeft(Density density, LayoutDirection direction) {
                return left;
            }

            @Override
            public int getTop(Density density) {
                return top;
            }

            @Override
            public int getRight(Density density, LayoutDirection direction) {
                return 0;
            }

            @Override
            public int getBottom(Density density) {
                return 0;
            }
        };
    }

    /**
     * Each create call returns a new rr3 that holds the given insets in x.
     */
    static Modifier consume(Paddings insets) {
        return new ModifierNodeElement() {
            @Override
            public ModifierNode create() {
                rr3 node = new rr3();
                node.x = insets;
                return node;
            }
        };
    }

    @Test
    public void consumedInsetsAddUpFromOuterNodesAndParents() {
        LayoutNode parent = new LayoutNode();
        LayoutNode child = new LayoutNode();
        parent.insertAt(0, child);
        parent.setModifier(consume(insets(0, 10)));
        // The (7,4) element comes before the (2,12) element on the child, with the parent's (0,10)
        // around both.
        child.setModifier(consume(insets(7, 4)).then(consume(insets(2, 12))));
        parent.attach();
        Density density = DrawSettings.DEFAULT_DENSITY;
        rr3 inner = (rr3) child.nodes.get(1);
        // 7 and 10 are the larger left and top of the parent's (0,10) and the child's first (7,4).
        assertEquals(7, inner.v.getLeft(density, LayoutDirection.Ltr));
        assertEquals(10, inner.v.getTop(density));
        assertEquals(7, inner.w.getLeft(density, LayoutDirection.Ltr));
        // 12 is the top passed with consume(insets(2, 12)).
        assertEquals(12, inner.w.measureStart(density));
        // What the padding still has to apply: consumed here less what was consumed around it.
        Paddings left = new ClampedDifference(inner.w, inner.v);
        // Worked: left is 7 less 7 = 0; top is 12 less the 10 from around = 2.
        assertEquals(0, left.getLeft(density, LayoutDirection.Ltr));
        assertEquals(2, left.getTop(density));
    }

    /**
     * Layout modifier that reports its wrapped content 3 px wider and 4 px taller, and keeps what
     * it receives through c and onUpdate.
     */
    static final class OffsetNode extends ModifierNode implements LayoutModifierNode, PointerListener {
        long remeasured;
        /**
         * Expected to be the child's outer coordinator after placement.
         */
        dn1 placed;

        @Override
        public void c(long size) {
            remeasured = size;
        }

        @Override
        public void onUpdate(dn1 coordinates) {
            placed = coordinates;
        }

        @Override
        public PagedSource measure(MeasureScope scope, Measurable measurable, long constraints) {
            // Measures the wrapped content with the constraints unchanged, then passes the same 3
            // and 4 along with the placeable.
            nk2 placeable = measurable.measure(constraints);
            return scope.layout(placeable.width + 3, placeable.height + 4, java.util.Collections.emptyMap(), new le1(placeable, 3, 4, 0));
        }
    }

    @Test
    public void coordinatesAddUpPlacementsThroughModifiersAndParents() {
        LayoutNode parent = new LayoutNode();
        LayoutNode child = new LayoutNode();
        parent.insertAt(0, child);
        // The parent is always 100 by 100 and passes 10 and 20 with its only child's placeable.
        parent.setMeasurePolicy((scope, measurables, constraints) -> {
            nk2 placeable = ((Measurable) measurables.get(0)).measure(constraints);
            return scope.layout(100, 100, java.util.Collections.emptyMap(), new le1(placeable, 10, 20, 0));
        });
        child.setMeasurePolicy((scope, measurables, constraints) ->
                scope.layout(5, 6, java.util.Collections.emptyMap(), placer -> Unit.INSTANCE));
        OffsetNode offset = new OffsetNode();
        child.setModifier(new ModifierNodeElement() {
            @Override
            public ModifierNode create() {
                return offset;
            }
        });
        parent.measure(Constraints.of(0, 100, 0, 100));
        // The expected value packs width 8 into the high 32 bits and height 10 into the low bits:
        // the child's 5 by 6 plus OffsetNode's 3 and 4.
        assertEquals((long) 8 << 32 | 10, offset.remeasured);
        parent.place(0, 0);
        assertSame(child.outerCoordinator, offset.placed);
        NodeCoordinator inner = child.innerCoordinator;
        // 13,24 adds the parent's 10,20 to OffsetNode's 3,4.
        assertEquals(FloatPairs.packFloatPair(13.0f, 24.0f), inner.positionInRoot());
        // The point 1,1 of the child's inner coordinator, seen from the parent's inner
        // coordinator, is 1,1 shifted by 13,24.
        assertEquals(FloatPairs.packFloatPair(14.0f, 25.0f), parent.innerCoordinator.q(inner, FloatPairs.packFloatPair(1.0f, 1.0f)));
        // The inner 5 by 6 sits inside the outer 8 by 10 at left 3, so its bottom is 4 + 6 = 10.
        FloatRect bounds = child.outerCoordinator.I(inner, false);
        assertEquals(3.0f, bounds.left, 0.0f);
        assertEquals(10.0f, bounds.bottom, 0.0f);
        assertEquals((long) 8 << 32 | 10, child.outerCoordinator.K());
    }

    @Test
    public void delegatesAreAttachedWithTheirNodeAndDetachedWhenRemoved() {
        FocusRequester requester = new FocusRequester();
        FocusRequesterNode focus = new FocusRequesterNode();
        focus.v = requester;
        li0 delegating = new li0() {
        };
        // M0 runs while nothing is attached yet.
        delegating.M0(focus);
        LayoutNode node = new LayoutNode();
        node.setModifier(new ModifierNodeElement() {
            @Override
            public ModifierNode create() {
                return delegating;
            }
        });
        // Attaching the layout node is expected to add one entry to the requester's a and make
        // delegating the value of focus.node.
        assertEquals(0, requester.a.size);
        node.attach();
        assertEquals(1, requester.a.size);
        assertSame(delegating, focus.node);
        // After N0 the count is back to 0 and focus.node is focus itself again.
        delegating.N0(focus);
        assertEquals(0, requester.a.size);
        assertSame(focus, focus.node);
    }
}
