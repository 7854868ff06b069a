package unnamed;

/** What the activity feed shows: releases only, or all events. */
public enum LoadType {
    Releases, All
}
