package unnamed;

/**
 * What a hit test looks for (HitTestSource): which nodes count (isValid), how a child layout node
 * is tested (dispatch), whether a hit child ends the search of its siblings (shouldHandle) and
 * whether a layout node's children are tested at all (isAllowed), whether a node takes events from
 * outside its bounds (accepts: interceptOutOfBoundsChildEvents) and the node kind bits it looks
 * for (getBatchSize: entityType, 8 semantics, 16 pointer input).
 */
public interface NodeHitTestHandler {
    boolean isValid(ModifierNode node);

    void dispatch(LayoutNode node, long position, HitResults hitResults, int pointerType, boolean isInLayer);

    boolean shouldHandle(HitResults hitResults, LayoutNode node);

    boolean isAllowed(LayoutNode node);

    boolean accepts(ModifierNode node);

    int getBatchSize();
}
