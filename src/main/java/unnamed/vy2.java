package unnamed;

/** Selection helpers of the legacy text field (R8 name). */
public final class vy2 {
    private vy2() {
    }

    /**
     * isSelectionHandleInVisibleBound: whether the start or end handle's position lies inside the
     * visible bounds of the field's coordinates (edges included); false while the field is not placed.
     */
    public static boolean h(TextFieldSelectionManager manager, boolean isStartHandle) {
        dn1 coordinates = manager.d != null ? manager.d.c() : null;
        if (coordinates == null) {
            return false;
        }
        FloatRect bounds = zj1.l0(coordinates);
        long position = manager.l(isStartHandle);
        float x = Float.intBitsToFloat((int) (position >> 32));
        float y = Float.intBitsToFloat((int) position);
        return x >= bounds.left && x <= bounds.right && y >= bounds.top && y <= bounds.bottom;
    }
}
