package unnamed;

/** The layout node of an anchored draggable (its anchors' node): the state v moves the content along x. */
public class ro0 extends ModifierNode {
    public p7 v;
    public Orientation x;

    public ro0(p7 state, Orientation orientation) {
        this.v = state;
        this.x = orientation;
    }
}
