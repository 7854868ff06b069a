package unnamed;

import java.util.HashMap;

/** Rects (packed left-top, right-bottom) of tracked layout nodes by node id. */
public final class RectList {
    final HashMap<Integer, long[]> byId = new HashMap<>();

    /** Drops the rect of node id; the second argument is not used here. */
    public void remove(int id, boolean unused) {
        byId.remove(id);
    }
}
