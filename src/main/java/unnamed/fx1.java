package unnamed;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * A placeable that a layout node measures and places (LookaheadCapablePlaceable): its density and
 * direction, the coordinates it is placed in (x0), the placeable around it (D0, null at the root),
 * its layout node (B0) and the positions of the lines it provides to what it places (t; none
 * provide any yet). r is raised while a placement only reads lines. o0 records which layout
 * nodes read one of its lines. createLayoutResult makes a measure result whose refresh runs
 * placement in this placeable's placement scope.
 */
public abstract class fx1 extends nk2 implements Density {
    public boolean r;
    public ld1 t;
    public final HashMap<AlignmentLine, Set<LayoutNode>> lineReaders = new HashMap<>();

    public abstract LayoutDirection getLayoutDirection();

    public abstract dn1 x0();

    public abstract fx1 D0();

    public abstract LayoutNode B0();

    public void o0(LayoutNode reader, AlignmentLine line) {
        lineReaders.computeIfAbsent(line, key -> new HashSet<>()).add(reader);
    }

    public PagedSource createLayoutResult(int width, int height, Map alignmentLines, Function1 placement, Function1 rulers) {
        Placer placer = new DensityAwareMeasure(0, this);
        return new PagedSource() {
            @Override
            public Map getAttributes() {
                return alignmentLines;
            }

            @Override
            public int getCount() {
                return width;
            }

            @Override
            public int getIndex() {
                return height;
            }

            @Override
            public void refresh() {
                placement.invoke(placer);
            }
        };
    }
}
