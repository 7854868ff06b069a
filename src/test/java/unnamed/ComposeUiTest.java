package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ComposeUiTest {
    @Test
    public void constraintsKeepBoundsInfinityAndLargeWidths() {
        long c = Constraints.of(3, Constraints.INFINITY, 0, 70000);
        assertEquals(3, Constraints.minWidth(c));
        assertEquals(Constraints.INFINITY, Constraints.maxWidth(c));
        assertEquals(70000, Constraints.maxHeight(c));
        long wide = Constraints.of(0, 200000, 5, 100);
        assertEquals(200000, Constraints.maxWidth(wide));
        assertEquals(5, Constraints.minHeight(wide));
        // copy keeps the bounds named by the mask: here only maxHeight.
        long loose = Constraints.copy(wide, 0, Constraints.INFINITY, 0, 0, 8);
        assertEquals(Constraints.INFINITY, Constraints.maxWidth(loose));
        assertEquals(100, Constraints.maxHeight(loose));
    }

    @Test
    public void placeableClampsToConstraintsAndPlacesRelativeMirroredInRtl() {
        long[] placed = new long[1];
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
        child.n0(Constraints.of(0, 30, 0, 30));
        child.m0((40L << 32) | 20L);
        assertEquals(30, child.width);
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
        assertEquals(0L, topStart.align(size, space, LayoutDirection.Ltr));
        assertEquals(90L << 32, topStart.align(size, space, LayoutDirection.Rtl));
    }

    @Test
    public void roundedShapeShrinksOversizedCornersAndSwapsStartInRtl() {
        Density density = DrawSettings.DEFAULT_DENSITY;
        RoundedShape shape = new RoundedShape(new hn0(40.0f), new hn0(0.0f), new hn0(0.0f), new hn0(40.0f));
        long size = OriginPacker.pack(100.0f, 50.0f);
        RoundedBox box = ((RoundedOutline) shape.a(size, LayoutDirection.Rtl, density)).roundRect;
        assertEquals(0.0f, PackedOffset.xOf(box.topLeftRadius), 0.0f);
        assertEquals(50.0f, PackedOffset.xOf(box.topRightRadius) + PackedOffset.xOf(box.bottomRightRadius), 0.001f);
        assertEquals(ImageBrush.class, new RoundedShape(new hn0(0), new hn0(0), new hn0(0), new hn0(0))
                .a(size, LayoutDirection.Ltr, density).getClass());
    }

    @Test
    public void modifierChainFoldsOuterFirstAndSkipsTheEmptyModifier() {
        Modifier a = new HeadElement("a");
        Modifier b = new HeadElement("b");
        Modifier chain = ModifierCompanion.INSTANCE.then(a).then(ModifierCompanion.Empty).then(b);
        assertEquals("[a, b]", chain.toString());
        assertEquals(false, ModifierCompanion.b.any(element -> true));
        // A node's kind bits follow the node interfaces it implements.
        ModifierNode node = new DrawCallbackNode(true, false, null);
        assertEquals(NodeKinds.ANY | NodeKinds.DRAW, node.kindSet);
        // An element that implements f() is created through any of its names.
        assertEquals(HeadNode.class, new HeadElement("c").createState().getClass());
    }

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
}
