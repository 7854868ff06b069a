package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The subcompositions of a SubcomposeLayout's node (h): each slot id that a measure pass
 * subcomposes gets a child node of h, in the order of the calls, holding a composition of its
 * content under the layout's composition context (i). Slots that a pass no longer asks for are
 * disposed at its end.
 */
public final class fo1 {
    public final LayoutNode h;
    public vf3 j;
    public w21 i;
    /** Message of the intrinsic measurements, which a subcompose layout can't give. */
    public final String w = "Asking for intrinsic measurements of SubcomposeLayout layouts is not supported.";
    final LinkedHashMap<Object, Slot> slots = new LinkedHashMap<>();
    int currentIndex;
    boolean measuring;

    static final class Slot {
        final LayoutNode node = new LayoutNode();
        CompositionImpl composition;
        Function2 content;
        boolean forceRecompose;

        Slot() {
            node.isVirtual = true;
        }
    }

    public fo1(LayoutNode root, vf3 policy) {
        this.h = root;
        this.j = policy;
    }

    /** Forgets the slots whose nodes are no longer children of the root. */
    public void h() {
        slots.values().removeIf(slot -> slot.node.parent != h);
    }

    /** Makes every slot compose its content again at its next subcompose. */
    public void i(boolean deactivate) {
        for (Slot slot : slots.values()) {
            slot.forceRecompose = true;
        }
    }

    /** Composes content into the slot of slotId, the next child of the root; its measurables. */
    public List subcompose(Object slotId, Function2 content) {
        Slot slot = slots.get(slotId);
        if (slot == null) {
            slot = new Slot();
            slot.node.onTreeChanged = () -> {
                if (!measuring) {
                    AndroidComposeView.invalidateTree(h);
                }
            };
            h.insertAt(currentIndex, slot.node);
            slots.put(slotId, slot);
        } else {
            int index = h.children.indexOf(slot.node);
            if (index != currentIndex) {
                h.move(index, currentIndex, 1);
            }
        }
        currentIndex++;
        if (slot.composition == null) {
            slot.composition = new CompositionImpl(i, new RootWrapper(slot.node));
        }
        if (slot.content != content || slot.forceRecompose) {
            slot.content = content;
            slot.forceRecompose = false;
            slot.composition.setContent(content);
        }
        return slot.node.childMeasurables();
    }

    /** Runs a measure pass of block in a subcompose scope of scope. */
    PagedSource measure(Function2 block, MeasureScope scope, long constraints) {
        currentIndex = 0;
        measuring = true;
        try {
            PagedSource result = (PagedSource) block.invoke(new Scope(scope), new Constraints(constraints));
            disposeFrom(currentIndex);
            return result;
        } finally {
            measuring = false;
        }
    }

    /** Disposes the slots at index and after. */
    void disposeFrom(int index) {
        for (Iterator<Map.Entry<Object, Slot>> it = slots.entrySet().iterator(); it.hasNext(); ) {
            Slot slot = it.next().getValue();
            int at = h.children.indexOf(slot.node);
            if (at >= index) {
                slot.composition.dispose();
                h.removeAt(at, 1);
                it.remove();
            }
        }
    }

    /** Measure scope of a pass: the node's scope, with subcompose. */
    final class Scope implements MeasureScope {
        final MeasureScope scope;

        Scope(MeasureScope scope) {
            this.scope = scope;
        }

        LayoutNode node() {
            return h;
        }

        @Override
        public List subcompose(Function2 content, Object slotId) {
            return fo1.this.subcompose(slotId, content);
        }

        @Override
        public PagedSource createLayoutResult(int width, int height, java.util.Map alignmentLines, Function1 placement, Function1 rulers) {
            return scope.createLayoutResult(width, height, alignmentLines, placement, rulers);
        }

        @Override
        public LayoutDirection getLayoutDirection() {
            return scope.getLayoutDirection();
        }

        @Override
        public float b() {
            return scope.b();
        }

        @Override
        public float m() {
            return scope.m();
        }
    }
}
