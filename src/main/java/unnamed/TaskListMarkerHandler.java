/*
 * Turns a list item into a task item when its first child is a PostAction whose first child is a
 * literal matching TaskListPatterns.MARKER. It prepends a BooleanOption node, replaces the literal
 * with group 2, and then visits the children either way.
 */
package unnamed;

import java.util.Objects;
import java.util.regex.Matcher;

public final class TaskListMarkerHandler extends RememberHelper {
    @Override
    public final void visit(ListItemNode listItem) {
        boolean checked;
        Node firstChild = listItem.firstChild;
        if (firstChild instanceof PostAction) {
            Node innerChild = firstChild.firstChild;
            if (innerChild instanceof LiteralTextNode) {
                LiteralTextNode literalTextNode = (LiteralTextNode) innerChild;
                Matcher matcher = TaskListPatterns.MARKER.matcher(literalTextNode.literal);
                // Matcher.matches requires the whole literal to fit the pattern, not just a
                // prefix.
                if (matcher.matches()) {
                    String strGroup = matcher.group(1);
                    // Only an uppercase or lowercase x in group 1 marks the item as checked; any
                    // other captured text leaves it unchecked.
                    checked = Objects.equals(strGroup, "X") || Objects.equals(strGroup, "x");
                    BooleanOption booleanOption = new BooleanOption(checked);
                    booleanOption.unlink();
                    booleanOption.parent = listItem;
                    Node currentFirst = listItem.firstChild;
                    // Insert the marker node as the new first child of the list item.
                    if (currentFirst != null) {
                        currentFirst.previous = booleanOption;
                        booleanOption.next = currentFirst;
                        listItem.firstChild = booleanOption;
                    } else {
                        listItem.firstChild = booleanOption;
                        listItem.lastChild = booleanOption;
                    }
                    literalTextNode.literal = matcher.group(2);
                }
            }
        }
        visitChildren(listItem);
    }
}
