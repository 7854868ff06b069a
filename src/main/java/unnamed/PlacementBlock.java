package unnamed;

/**
 * Placement block of one placeable: kind 6
 * places it at the origin in a layer that the owner node's block sets up.
 */
public final class PlacementBlock implements Function1 {
    final nk2 placeable;
    final Object owner;
    final int kind;

    public PlacementBlock(nk2 placeable, Object owner, int kind) {
        this.placeable = placeable;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        Placer.placeWithLayerDefault((Placer) scope, placeable, 0, 0, ((BlockGraphicsLayerModifier) owner).block, 4);
        return Unit.INSTANCE;
    }
}
