package unnamed;

/** The holder of the start callback that fetchAllRunner (SuspendTask.kt) calls with the start offset before it runs the step. */
public final class CatalogFetcher {
    public Function1 startCallback;
}
