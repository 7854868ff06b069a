/*
 * Node of singly linked chains kept by a ChainOwner, either in its table under the node's index or
 * in the list starting at owner.head, with next linking the members. submitSegment turns a packed
 * start/end pair into a Segment stamped with the owner's sequence and hands it to the sink, mapped
 * into the layout node's outer coordinator when needed. unlink removes the node from whichever
 * chain holds it and clears its next link.
 */
package unnamed;

public final class ChainedNode {
    public final ChainOwner owner;
    public final int index;
    public final LayerRef layer;
    public final Sink sink;
    public ChainedNode next;
    public long timeStart;
    public long timeEnd;
    public long lastValue = Long.MIN_VALUE;

    public ChainedNode(ChainOwner owner, int index, LayerRef layer, Sink sink) {
        this.owner = owner;
        this.index = index;
        this.layer = layer;
        this.sink = sink;
    }

    public final void submitSegment(long packedStart, long packedEnd, long timeStart, long timeEnd, float[] values) {
        // Read before the segment is built and stored in it.
        long currentSequence = this.owner.sequence;
        LayerRef layerRef = this.layer;
        NodeCoordinator coordinator = LayoutUtils.findCoordinator(layerRef, 2);
        LayoutNode layoutNode = LayoutUtils.requireLayoutNode(layerRef);
        boolean attached = layoutNode.isAttached();
        CoordinatorChain chain = layoutNode.nodes;
        Segment segment;
        // A detached layout node yields no segment, so the sink is not called.
        if (!attached) {
            segment = null;
        } else if (chain.outerCoordinator != coordinator) {
            // Map the start position into the outer coordinator; the end is that plus the coordinator's size
            long high = Float.floatToRawIntBits((int) (packedStart >> 32));
            long position = Float.floatToRawIntBits((int) (packedStart & 4294967295L)) & 4294967295L | high << 32;
            long offset = coordinator.size;
            NodeCoordinator outer = chain.outerCoordinator;
            long result = CommonUtils.roundToIntOffset(outer.localPositionOf(coordinator, position));
            // The end is the mapped start plus size, adding the low halves and the high halves
            // separately: start (10, 20) with size (30, 40) gives end (40, 60); packedEnd is not
            // used in this branch.
            segment = new Segment(result, 4294967295L & (int) (result & 4294967295L) + (int) (offset & 4294967295L) | (long) ((int) (result >> 32) + (int) (offset >> 32)) << 32, timeStart, timeEnd, currentSequence, values, layerRef);
        } else {
            // Already in the outer coordinator: both packed values pass through unchanged.
            segment = new Segment(packedStart, packedEnd, timeStart, timeEnd, currentSequence, values, layerRef);
        }
        if (segment == null) {
            return;
        }
        this.sink.accept(segment);
    }

    public final void unlink() {
        ChainOwner chainOwner = this.owner;
        ChainTable chainTable = chainOwner.table;
        int i = this.index;
        // The slot's entry is taken out first; each path below either puts a head back or leaves
        // the slot empty.
        ChainedNode chainedNode = (ChainedNode) chainTable.remove(i);
        notInTable: {
            if (chainedNode != null) {
                if (chainedNode != this) {
                    // Another node heads this slot: put it back, then unlink from its chain
                    int slot = chainTable.insertIndex(i);
                    Object[] tableValues = chainTable.values;
                    Object previous = tableValues[slot];
                    chainTable.keys[slot] = i;
                    tableValues[slot] = chainedNode;
                    while (true) {
                        ChainedNode chainedNodeNext = chainedNode.next;
                        if (chainedNodeNext == null) {
                            // This node is not in the slot's chain, so the search moves on to the
                            // owner's head list.
                            break notInTable;
                        }
                        if (chainedNodeNext == this) {
                            chainedNode.next = this.next;
                            this.next = null;
                            return;
                        }
                        chainedNode = chainedNodeNext;
                    }
                }
                // This node headed the slot: its successor, if any, becomes the new head.
                ChainedNode chainedNodeNext = this.next;
                this.next = null;
                if (chainedNodeNext != null) {
                    int slot = chainTable.insertIndex(i);
                    Object[] tableValues = chainTable.values;
                    Object previous = tableValues[slot];
                    chainTable.keys[slot] = i;
                    tableValues[slot] = chainedNodeNext;
                    return;
                }
                // The chain for this index is now empty, so a tracked layout node's rectangle
                // entry is dropped too.
                LayoutNode layoutNode = LayoutUtils.requireLayoutNode(this.layer.node);
                if (layoutNode.tracked) {
                    ((AndroidComposeView) ViewLookup.find(layoutNode)).getRectManager().rects.remove(layoutNode.id, false);
                }
                return;
            }
        }
        // No entry at the index: remove the node from the list starting at owner.head, moving head
        // on when it is first.
        ChainedNode chainedNode2 = chainOwner.head;
        if (chainedNode2 == this) {
            chainOwner.head = chainedNode2.next;
            this.next = null;
            return;
        }
        ChainedNode chainedNode3 = chainedNode2 != null ? chainedNode2.next : null;
        while (chainedNode3 != null) {
            if (chainedNode3 == this) {
                if (chainedNode2 != null) {
                    chainedNode2.next = chainedNode3.next;
                }
                // next is cleared on each path that finds the node, so it can be linked again
                // without carrying its old successors.
                this.next = null;
                return;
            } else {
                chainedNode2 = chainedNode3;
                chainedNode3 = chainedNode3.next;
            }
        }
    }
}
