package unnamed;

/** Image cache policy of a request, one each for the memory, disk and network caches. */
public enum bz {
    ENABLED, READ_ONLY, WRITE_ONLY, DISABLED
}
