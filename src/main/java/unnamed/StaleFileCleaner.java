package unnamed;

import dev.welsalio.app.WelsalioApplication;

/** SuspendDeleteLambda's name of the download folders' clean-up, which WindowBounds holds (pending beside it). */
public final class StaleFileCleaner {
    private StaleFileCleaner() {
    }

    /** Deletes the package's finished and partial APKs, except the one of exceptHash when given. */
    public static void deleteStaleFiles(WelsalioApplication application, String packageId, String exceptHash) {
        WindowBounds.deleteStaleFiles(application, packageId, exceptHash);
    }
}
