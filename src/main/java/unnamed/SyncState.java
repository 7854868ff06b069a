package unnamed;

/** The catalog sync state saved across a suspension by SuspendContinuation4 (CatalogSync2.waitFor); callers use no member. */
public final class SyncState {}
