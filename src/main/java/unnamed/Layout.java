package unnamed;

import java.util.ArrayList;

/**
 * The selectables of a selection container (SelectionRegistrar): c maps ids to Segment2s, and
 * selections holds the part of the selection in each of them (a LongMap of z23 by id).
 */
public final class Layout {
    public final LongMap c = new LongMap();
    public final ArrayList<Segment2> segments = new ArrayList<>();
    public final MutableState selections = StateFactory.mutableStateOf(LongMaps.EMPTY);

    public void add(Segment2 segment) {
        segments.add(segment);
        c.put(segment.id, segment);
    }

    /** The selection in each selectable, by id. */
    public LongMap cache() {
        return (LongMap) selections.getValue();
    }

    /** The attached selectables in reading order within container: top to bottom, then left to right. */
    public ArrayList segmentsFor(dn1 container) {
        ArrayList<Segment2> sorted = new ArrayList<>();
        for (Segment2 segment : segments) {
            if (segment.c() != null) {
                sorted.add(segment);
            }
        }
        sorted.sort((s1, s2) -> {
            long p1 = container.q(s1.c(), 0L);
            long p2 = container.q(s2.c(), 0L);
            float y1 = Float.intBitsToFloat((int) p1), y2 = Float.intBitsToFloat((int) p2);
            return y1 != y2 ? Float.compare(y1, y2) : Float.compare(Float.intBitsToFloat((int) (p1 >> 32)), Float.intBitsToFloat((int) (p2 >> 32)));
        });
        return sorted;
    }
}
