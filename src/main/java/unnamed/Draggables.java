package unnamed;

/** Modifier.draggable under the name CatalogUi uses: ModifierUtils' element and its no-op drag start. */
public final class Draggables {
    public static final DragStartHandler DefaultDragStart = ModifierUtils.defaultFlagsA;

    private Draggables() {
    }

    public static Modifier draggable(Modifier modifier, DraggableState state, Orientation orientation, boolean enabled,
            boolean reverseDirection, TriFunction onDragStopped, int mask) {
        return ModifierUtils.createModifier(modifier, state, orientation, enabled, reverseDirection, onDragStopped, mask);
    }
}
