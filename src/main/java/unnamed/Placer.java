package unnamed;

/**
 * Placement scope: places measured children (nk2) at int offsets within a parent of width f()
 * laid out in direction e(). Relative placement mirrors x in Rtl. Offsets are packed ints
 * (x high, y low), shifted by the placeable's apparent-to-real offset (nk2.l).
 * h, placing and relativeFrame are raised by callers while a placement block runs.
 */
public abstract class Placer implements Density {
    static final Function1 DEFAULT_LAYER_BLOCK = scope -> Unit.INSTANCE;
    public boolean h;
    public boolean placing;
    public boolean relativeFrame;

    public abstract LayoutDirection e();

    public abstract int f();

    /** Position of a line in this scope; NaN when not known. */
    public float c(AlignmentLine line) {
        return Float.NaN;
    }

    private static void placeAt(nk2 placeable, int x, int y, float zIndex, Function1 layerBlock) {
        long shift = placeable.l;
        long position = (long) (x + (int) (shift >> 32)) << 32 | ((y + (int) shift) & 0xFFFFFFFFL);
        placeable.i0(position, zIndex, layerBlock);
    }

    private int mirror(nk2 placeable, int x) {
        return e() == LayoutDirection.Ltr || f() == 0 ? x : f() - placeable.h - x;
    }

    public void place(nk2 placeable, int x, int y, float zIndex) {
        placeAt(placeable, x, y, zIndex, null);
    }

    public void i(nk2 placeable, int x, int y, float zIndex) {
        place(placeable, x, y, zIndex);
    }

    public void placeRelative(nk2 placeable, int x, int y, float zIndex) {
        placeAt(placeable, mirror(placeable, x), y, zIndex, null);
    }

    public static void placeDefault(Placer scope, nk2 placeable, int x, int y) {
        scope.place(placeable, x, y, 0.0f);
    }

    public static void placeRelativeDefault(Placer scope, nk2 placeable, int x, int y) {
        scope.placeRelative(placeable, x, y, 0.0f);
    }

    public static void j(Placer scope, nk2 placeable, int x, int y) {
        placeRelativeDefault(scope, placeable, x, y);
    }

    public static void placeItem(Placer scope, nk2 placeable, int x, int y) {
        placeRelativeDefault(scope, placeable, x, y);
    }

    /** Places relative to the direction on a graphics layer of its own. */
    public static void g(Placer scope, nk2 placeable, int x, int y) {
        placeAt(placeable, scope.mirror(placeable, x), y, 0.0f, DEFAULT_LAYER_BLOCK);
    }

    /** Places at a packed int offset, mirrored in Rtl. */
    public static void placeAtOffset(Placer scope, nk2 placeable, long offset) {
        placeRelativeDefault(scope, placeable, (int) (offset >> 32), (int) offset);
    }

    /** placeRelativeWithLayer with defaults: bit 8 of mask (or a null block) gives the default layer. */
    public static void placeWithLayerDefault(Placer scope, nk2 placeable, int x, int y, Function1 layerBlock, int mask) {
        placeAt(placeable, scope.mirror(placeable, x), y, 0.0f,
                (mask & 8) != 0 || layerBlock == null ? DEFAULT_LAYER_BLOCK : layerBlock);
    }
}
