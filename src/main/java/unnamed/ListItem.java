package unnamed;

/** A markdown list item as the renderer sees it. */
public class ListItem extends ListItemNode {
}
