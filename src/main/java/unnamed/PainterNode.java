package unnamed;

/**
 * The border node as DispatchFunction kind 6 builds its drawing (width y in dp, brush z, shape A,
 * the cached path and image x). Nothing builds that kind: BorderElement's node draws the border.
 */
public final class PainterNode extends ModifierNode {
    public hv x;
    public float y;
    public SolidBrush z;
    public OutlineShape A;
}
