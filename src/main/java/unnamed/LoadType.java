package unnamed;

/**
 * What the activity feed shows: all events, or releases only. The home feed's page loader reads the
 * ordinal (0 merges the feed, the stacks and the releases; 1 keeps the releases alone).
 */
public enum LoadType {
    All, Releases
}
