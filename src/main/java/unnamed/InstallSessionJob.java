/*
 * Runs one of two suspend jobs, chosen by kind. Kind 0 installs an APK through a PackageInstaller
 * session. It checks the install permission, builds session parameters from the API level and
 * strategy, streams the file into the session, and commits it with a broadcast to
 * InstallStatusReceiver carrying the package name. Kind 1 builds a catalog-variant
 * BundleFetchContinuation and runs it through CatalogClient.withTempFile. invoke always creates a
 * fresh copy through s before running u.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;
import android.os.Build;

import dev.welsalio.app.WelsalioApplication;
import dev.welsalio.app.install.InstallStatusReceiver;

import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Set;

public final class InstallSessionJob extends SuspendLambda implements Function2 {
    /**
     * 0 selects the package install and 1 the catalog fetch; the other fields hold different types
     * per kind, as the two constructors show.
     */
    public final int kind;
    public final Object file;
    /**
     * In kind 0 it triggers the API 31 helper call; in kind 1 it is the server-ordering flag
     * handed to the fetch.
     */
    public final boolean preferUserAction;
    public final Object appInfo;
    public final String packageName;
    public final Object host;
    public final Object strategy;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.a;
        CoroutineScopeProvider scope = (CoroutineScopeProvider) obj;
        Continuation continuation = (Continuation) obj2;
        // Kind 0 discards u's result and yields Unit; kind 1 returns whatever u produces.
        switch (this.kind) {
            case 0:
                ((InstallSessionJob) s(continuation, scope)).u(unit);
                return unit;
            default:
                return ((InstallSessionJob) s(continuation, scope)).u(unit);
        }
    }

    @Override
    public final Continuation s(Continuation continuation, Object obj) {
        // Copies every captured value into a new job of the same kind, bound to the given
        // continuation.
        switch (this.kind) {
            case 0:
                return new InstallSessionJob((InstallManager) host, (File) file, this.packageName, (AppRelease) appInfo, (StrategyBase) strategy, preferUserAction, continuation);
            default:
                return new InstallSessionJob((CatalogClient) host, this.packageName, (List) file, (String) appInfo, preferUserAction, (Set) strategy, continuation);
        }
    }

    @Override
    public final Object u(Object obj) {
        try {
            switch (this.kind) {
                case 0: {
                    zj1.j0(obj);
                    InstallManager manager = (InstallManager) host;
                    WelsalioApplication welsalioApplication = manager.application;
                    File apk = (File) file;
                    String appName = ((AppRelease) appInfo).name;
                    // Without permission to request installs, the job fails before calling
                    // PermissionHelper or creating a session.
                    if (!welsalioApplication.getPackageManager().canRequestPackageInstalls()) {
                        throw new InstallPermissionException(InstallError.Permission, "install permission missing");
                    }
                    PermissionHelper.prepare(welsalioApplication, packageName);
                    StrategyBase installStrategy = (StrategyBase) strategy;
                    // User action may be skipped only for AutoStrategy on API 31 or later; every
                    // other case requires it, and the API 34 helper runs only when it is required.
                    boolean skipUserAction = (installStrategy instanceof AutoStrategy) && Build.VERSION.SDK_INT >= 31;
                    PackageInstaller packageInstaller = welsalioApplication.getPackageManager().getPackageInstaller();
                    PackageInstaller.SessionParams sessionParams = new PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL);
                    sessionParams.setAppPackageName(packageName);
                    sessionParams.setAppLabel(appName);
                    sessionParams.setInstallReason(PackageManager.INSTALL_REASON_USER);
                    if (Build.VERSION.SDK_INT >= 31) {
                        if (preferUserAction) {
                            InstallHelper9.applyApi31(sessionParams);
                        }
                        sessionParams.setRequireUserAction(skipUserAction
                                ? PackageInstaller.SessionParams.USER_ACTION_NOT_REQUIRED : PackageInstaller.SessionParams.USER_ACTION_REQUIRED);
                    }
                    if (Build.VERSION.SDK_INT >= 33) {
                        InstallHelper1.applyApi33(sessionParams);
                    }
                    if (Build.VERSION.SDK_INT >= 34 && !skipUserAction) {
                        InstallHelper53.applyApi34(sessionParams);
                    }
                    int sessionId = packageInstaller.createSession(sessionParams);
                    Intent intent = new Intent(welsalioApplication, InstallStatusReceiver.class).putExtra("dev.welsalio.app.install.PACKAGE", packageName);
                    // The session id doubles as the PendingIntent request code, so each session
                    // gets its own broadcast intent and one session's package extra does not
                    // replace another's.
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(welsalioApplication, sessionId, intent, 134217728 | (Build.VERSION.SDK_INT >= 31 ? 33554432 : 0));
                    IntentSender intentSender = pendingIntent.getIntentSender();
                    PackageInstaller.Session session = packageInstaller.openSession(sessionId);
                    try {
                        // The whole APK is written as a single entry named "base", sized to the
                        // file length.
                        OutputStream outputStream = session.openWrite("base", 0L, apk.length());
                        try {
                            FileInputStream inputStream = new FileInputStream(apk);
                            try {
                                ib0.x(inputStream, outputStream);
                            } catch (Throwable th) {
                                e02.s(inputStream, th);
                                throw th;
                            }
                            inputStream.close();
                            // fsync runs before the output stream closes, so the written bytes
                            // reach the session before commit.
                            session.fsync(outputStream);
                        } catch (Throwable th) {
                            e02.s(outputStream, th);
                            throw th;
                        }
                        outputStream.close();
                        // Commit happens only after both streams are closed; the install outcome
                        // arrives later through the broadcast, not as this method's result.
                        session.commit(intentSender);
                    } catch (Throwable th) {
                        try {
                            // On any failure the session is abandoned, and an error from abandon
                            // is attached as suppressed so the original failure is the one
                            // rethrown.
                            session.abandon();
                        } catch (Throwable abandonError) {
                            th.addSuppressed(abandonError);
                        }
                        e02.s(session, th);
                        throw th;
                    }
                    session.close();
                    return Unit.a;
                }
                default: {
                    zj1.j0(obj);
                    CatalogClient catalogClient = (CatalogClient) host;
                    List list = (List) file;
                    String target = (String) appInfo;
                    // The fetch writes into the file that withTempFile provides, and whatever
                    // withTempFile returns becomes this job's result.
                    BundleFetchContinuation fetch = new BundleFetchContinuation(catalogClient, this.packageName, list, target, preferUserAction, (Set) strategy);
                    return catalogClient.withTempFile(fetch);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public InstallSessionJob(InstallManager manager, File file, String str, AppRelease release, StrategyBase installStrategy, boolean z, Continuation continuation) {
        super(2, continuation);
        this.kind = 0;
        this.host = manager;
        this.file = file;
        this.packageName = str;
        this.appInfo = release;
        this.strategy = installStrategy;
        this.preferUserAction = z;
    }

    /**
     * Catalog variant: str is the catalog, list the servers, str2 the target and set the tags, in
     * the order the fetch constructor expects.
     */
    public InstallSessionJob(CatalogClient catalogClient, String str, List list, String str2, boolean z, Set set, Continuation continuation) {
        super(2, continuation);
        this.kind = 1;
        this.host = catalogClient;
        this.packageName = str;
        this.file = list;
        this.appInfo = str2;
        this.preferUserAction = z;
        this.strategy = set;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
