package unnamed;

/** A list item of a markdown list; its children are the item's blocks. */
public class ListItemNode extends Node {
    @Override
    public void a(RememberHelper visitor) {
        visitor.visit(this);
    }
}
