/*
 * Cleans up after one package's download ends with an error, as a coroutine body. invoke builds a
 * fresh copy tied to the given continuation through s and runs that copy's body u. The body first
 * passes the app and package name to ContinuationOps.cancel. On an IOException it then deletes the
 * saved APK for the release's version; for any other error it sets the package's status to null
 * unless silent is set.
 */
package unnamed;

import dev.welsalio.app.WelsalioApplication;

import java.io.File;
import java.io.IOException;

public final class CleanupDownloadLambda extends SuspendLambda implements Function2 {
    public final InstallManager manager;
    public final String packageName;
    public final Exception error;
    public final AppRelease release;
    public final boolean silent;

    public CleanupDownloadLambda(
        InstallManager installManager,
        String packageName,
        Exception error,
        AppRelease release,
        boolean silent,
        Continuation continuation) {
        super(2, continuation);
        this.manager = installManager;
        this.packageName = packageName;
        this.error = error;
        this.release = release;
        this.silent = silent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScopeProvider scope = (CoroutineScopeProvider) obj;
        // s keeps only the continuation, so the scope object passed here never reaches the new
        // instance.
        return ((CleanupDownloadLambda) s((Continuation) obj2, scope)).u(Unit.a);
    }

    @Override
    public final Continuation s(Continuation continuation, Object obj) {
        return new CleanupDownloadLambda(this.manager, this.packageName, this.error, this.release, this.silent, continuation);
    }

    @Override
    public final Object u(Object obj) {
        zj1.j0(obj);
        WelsalioApplication app = this.manager.app;
        String str = this.packageName;
        ContinuationOps.cancel(app, str);
        Exception exc = this.error;
        // For an IOException the silent flag is not consulted. The result is the boxed outcome of
        // File.delete, or null when the release has no version.
        if (exc instanceof IOException) {
            String version = this.release.version();
            if (version != null) {
                // The file sits in the "apk" directory that WindowBounds.directory returns for the
                // app, named by WindowBounds.fileName(package, version) followed by ".apk".
                return new File(WindowBounds.directory(app, "apk"), WindowBounds.fileName(str, version).concat(".apk")).delete();
            }
            return null;
        }
        if (this.silent) {
            return Unit.a;
        }
        WindowBounds.setStatus(app, str, null);
        return Unit.a;
    }
}
