/*
 * Carries a drag's configuration as a modifier element. create builds a DraggableNode and fills it
 * through update, so a new node and an updated node get the same six fields. equals and hashCode
 * let the framework tell whether an element changed and update must run.
 */
package unnamed;

import java.util.Objects;

/**
 * Draggable element (see ModifierUtils.createModifier): its node turns pointer drags along
 * orientation into deltas for state, between the drag-start and drag-stop callbacks. Elements
 * with equal values are the same; a new element updates the node in place.
 */
public final class ConfiguredElement extends ModifierNodeElement {
    public final DraggableState state;
    public final Orientation orientation;
    public final boolean enabled;
    public final boolean startDragImmediately;
    public final TriFunction onDragStarted;
    public final TriFunction onDragStopped;

    public ConfiguredElement(DraggableState state, Orientation orientation, boolean enabled, boolean startDragImmediately,
            TriFunction onDragStarted, TriFunction onDragStopped) {
        this.state = state;
        this.orientation = orientation;
        this.enabled = enabled;
        this.startDragImmediately = startDragImmediately;
        this.onDragStarted = onDragStarted;
        this.onDragStopped = onDragStopped;
    }

    @Override
    public ModifierNode create() {
        // Filling the node through update keeps one copy step, so a field added there reaches new
        // nodes as well.
        DraggableNode node = new DraggableNode();
        update(node);
        return node;
    }

    @Override
    public void update(ModifierNode node) {
        // The node must be a DraggableNode, as create makes; any other node type throws
        // ClassCastException here.
        DraggableNode draggable = (DraggableNode) node;
        draggable.state = state;
        draggable.orientation = orientation;
        draggable.enabled = enabled;
        draggable.startDragImmediately = startDragImmediately;
        draggable.onDragStarted = onDragStarted;
        draggable.onDragStopped = onDragStopped;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ConfiguredElement)) {
            return false;
        }
        ConfiguredElement o = (ConfiguredElement) other;
        // equals is called on state and both callbacks, so they must be non-null. Callbacks that
        // don't override equals compare by identity, so a freshly built callback makes the
        // elements unequal and triggers update.
        return state.equals(o.state) && orientation == o.orientation && enabled == o.enabled
                && startDragImmediately == o.startDragImmediately && onDragStarted.equals(o.onDragStarted)
                && onDragStopped.equals(o.onDragStopped);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, which keeps the equals/hashCode contract.
        return Objects.hash(state, orientation, enabled, startDragImmediately, onDragStarted, onDragStopped);
    }
}
