/*
 * Moves a group in a SlotEditor, bringing the group that lies offset siblings after the current
 * one to the current position. It walks siblings to find that group, copies its group records and
 * slot data into place, and rebases their data entries. It then relocates the anchors that pointed
 * into the moved range and removes the old copies.
 */
package unnamed;

import java.util.ArrayList;

public final class qe2 extends Instruction {
    public static final qe2 c = new qe2(1, 0, 2);

    @Override
    public final void a(OperationArgs args, NodeApplier applier, SlotEditor writer, RememberTracker manager, ItemProvider errorContext) {
        int offset = args.c(0);
        // Moving is refused while writer.n is non-zero, and negative offsets are refused the same
        // way, both through da0.a.
        if (writer.n != 0) {
            da0.a("Cannot move a group while inserting");
        }
        if (offset < 0) {
            da0.a("Parameter offset is out of bounds");
        }
        // Offset 0 names the current group itself, so nothing moves.
        if (offset != 0) {
            int current = writer.t;
            int parent = writer.v;
            int parentEnd = writer.u;
            int location = current;
            int[] groups;
            while (true) {
                groups = writer.b;
                if (offset <= 0) {
                    break;
                }
                // Each group takes five ints in b; the entry at index 3 is added to step to the
                // next sibling, and stepping past the parent end u is reported.
                location += groups[writer.r(location) * 5 + 3];
                if (location > parentEnd) {
                    da0.a("Parameter offset is out of bounds");
                }
                offset--;
            }
            int groupsToMove = groups[writer.r(location) * 5 + 3];
            int currentSlot = writer.g(writer.b, writer.r(writer.t));
            int dataStart = writer.g(writer.b, writer.r(location));
            int[] groupsBeforeMove = writer.b;
            // Once w(groupsToMove) has run, the source is read groupsToMove past location, and
            // slot reads add slotsToMove likewise. Example: current 10 with size 2 and offset 1
            // find location 12 with size 3, so moveLocation is 15.
            int moveLocation = location + groupsToMove;
            int dataEnd = writer.g(groupsBeforeMove, writer.r(moveLocation));
            int slotsToMove = dataEnd - dataStart;
            writer.x(slotsToMove, Math.max(writer.t - 1, 0));
            writer.w(groupsToMove);
            int[] groupsAfterMove = writer.b;
            int moveAddress = writer.r(moveLocation) * 5;
            wo.f0(groupsAfterMove, groupsAfterMove, writer.r(current) * 5, moveAddress, groupsToMove * 5 + moveAddress);
            if (slotsToMove > 0) {
                Object[] slots = writer.c;
                int from = writer.h(dataStart + slotsToMove);
                System.arraycopy(slots, from, slots, currentSlot, writer.h(dataEnd + slotsToMove) - from);
            }
            int movedDataStart = dataStart + slotsToMove;
            int dataOffset = movedDataStart - currentSlot;
            int gapStart = writer.k;
            int gapLength = writer.l;
            int capacity = writer.c.length;
            int gapOwner = writer.m;
            int currentEnd = current + groupsToMove;
            for (int index = current; index < currentEnd; index++) {
                int address = writer.r(index);
                // Each moved group's index-4 entry is shifted by dataOffset and re-expressed
                // through SlotEditor.i, first against the saved gap values and then against the
                // writer's current ones.
                groupsAfterMove[address * 5 + 4] = SlotEditor.i(SlotEditor.i(writer.g(groupsAfterMove, address) - dataOffset, gapOwner < address ? 0 : gapStart, gapLength, capacity), writer.k, writer.l, writer.c.length);
            }
            int moveEnd = moveLocation + groupsToMove;
            int groupCount = writer.p();
            int anchorIndex = c93.a(writer.d, moveLocation, groupCount);
            ArrayList movedAnchors = new ArrayList<>();
            if (anchorIndex >= 0) {
                while (anchorIndex < writer.d.size()) {
                    t21 anchor = (t21) writer.d.get(anchorIndex);
                    int anchorLocation = writer.c(anchor);
                    // Collection stops at the first anchor outside [moveLocation, moveEnd),
                    // relying on d staying ordered by location.
                    if (anchorLocation < moveLocation || anchorLocation >= moveEnd) {
                        break;
                    }
                    movedAnchors.add(anchor);
                    writer.d.remove(anchorIndex);
                }
            }
            // anchorDelta is negative; in the example, anchors at 15 and 16 become 10 and 11.
            // Locations at or beyond writer.g are stored as negative distances from groupCount.
            int anchorDelta = current - moveLocation;
            int size = movedAnchors.size();
            for (int index = 0; index < size; index++) {
                t21 anchor = (t21) movedAnchors.get(index);
                int anchorLocation = writer.c(anchor) + anchorDelta;
                if (anchorLocation >= writer.g) {
                    anchor.a = -(groupCount - anchorLocation);
                } else {
                    anchor.a = anchorLocation;
                }
                int insertIndex = c93.a(writer.d, anchorLocation, groupCount);
                writer.d.add(insertIndex, anchor);
            }
            if (writer.I(moveLocation, groupsToMove)) {
                da0.a("Unexpectedly removed anchors");
            }
            writer.m(parent, writer.u, current);
            if (slotsToMove > 0) {
                moveLocation--;
                writer.J(movedDataStart, slotsToMove, moveLocation);
            }
        }
    }

    public qe2(int ints, int objects, int flags) {
        super(ints, objects, flags);
    }
}
