package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Bounds (left, top, right, bottom in the view) of layout nodes by semantics id. */
public final class RectList {
    private final Map<Integer, int[]> bounds = new HashMap<>();

    public void remove(int id, boolean keepChildren) {
        bounds.remove(id);
    }

    /** Runs block with the bounds of id, when it has any. */
    public void q(int id, QuadInvoker block) {
        int[] rect = bounds.get(id);
        if (rect != null) {
            block.invoke(rect[0], rect[1], rect[2], rect[3]);
        }
    }
}
