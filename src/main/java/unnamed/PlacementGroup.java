package unnamed;

/**
 * The offsets of a group of placeables (ActionBlock kind 4): one block per placeable, in order,
 * giving its packed position when it is placed (null: at 0).
 */
public final class PlacementGroup {
    public final java.util.List offsets;

    public PlacementGroup(java.util.List offsets) {
        this.offsets = offsets;
    }
}
