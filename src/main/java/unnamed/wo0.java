package unnamed;

/**
 * A node that moves an anchored draggable state by its drag deltas (the drag target, an n7, gets
 * each delta); it is the node a drag's delta callback belongs to.
 */
public class wo0 extends ModifierNode {
    /** The drag orientation: a delta is read from its y part when Vertical, else from x. */
    public Orientation R;
}
