package unnamed;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NodeKitTest {
    /** The focus walk pops the child layout nodes' first nodes in child order; a child without modifiers gives its tail. */
    @Test
    public void childrenPopInOrder() {
        LayoutNode root = new LayoutNode();
        LayoutNode first = new LayoutNode();
        LayoutNode second = new LayoutNode();
        root.insertAt(0, first);
        root.insertAt(1, second);
        ItemVector stack = new ItemVector(new ModifierNode[16]);
        NodeKit.addChildrenOf(stack, root.nodes.tail);
        assertSame(first.nodes.tail, NodeKit.popOrNull(stack));
        assertSame(second.nodes.tail, NodeKit.popOrNull(stack));
        assertNull(NodeKit.popOrNull(stack));
        assertNull(NodeKit.popOrNull(null));
    }
}
