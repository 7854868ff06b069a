package dev.welsalio.app;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyPair;
import java.util.List;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;
import dev.welsalio.app.install.InstallStatusReceiver;
import org.robolectric.shadows.ShadowSigningInfo;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadow.api.Shadow;
import standin.ApkMaker;
import standin.StandInServer;
import unnamed.EventUtil;

/**
 * The system's part of an install (the launcher's install step and the install tests): for each
 * session that the app committed, the package installer's result goes to the session's status
 * receiver as the system sends it ("allow" grants the install permission first): "confirm" asks for the user's confirmation, "ok" installs the
 * committed APK in the package manager (installed by this app) and reports success, "fail" reports
 * a failure with the system's message.
 */
public final class InstallerHost {
    private InstallerHost() {}

    /** The commits answered for good (success or failure). */
    private static final Set<Intent> finished = Collections.newSetFromMap(new IdentityHashMap<>());

    /**
     * Answers every committed session not finished yet: the commit hands its status receiver's
     * intent (InstallStatusReceiver's, with the package) to the system, which sends it back with
     * the result; returns the packages answered.
     */
    public static String answer(String outcome) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        PackageManager pm = app.getPackageManager();
        if (outcome.equals("allow")) {
            // The user allows this app to install apps (the unknown-sources setting).
            Shadows.shadowOf(pm).setCanRequestPackageInstalls(true);
            return "install permission granted";
        }
        StringBuilder answered = new StringBuilder();
        for (Intent commit : new java.util.ArrayList<>(Shadows.shadowOf((android.app.Application) app).getBroadcastIntents())) {
            if (commit.getComponent() == null || !commit.getComponent().getClassName().equals(InstallStatusReceiver.class.getName())
                    || commit.hasExtra(PackageInstaller.EXTRA_STATUS) || finished.contains(commit)) continue;
            String packageName = commit.getStringExtra("dev.welsalio.app.install.PACKAGE");
            Intent result = new Intent(commit).putExtra(PackageInstaller.EXTRA_PACKAGE_NAME, packageName);
            if (outcome.equals("confirm")) {
                result.putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_PENDING_USER_ACTION)
                        .putExtra(Intent.EXTRA_INTENT, new Intent("android.content.pm.action.CONFIRM_INSTALL"));
            } else if (outcome.equals("ok")) {
                File apk = apk(app, packageName);
                PackageInfo installed = pm.getPackageArchiveInfo(apk.getPath(), PackageManager.GET_SIGNING_CERTIFICATES);
                installed.applicationInfo.sourceDir = apk.getPath();
                // Robolectric's package manager copies a SigningInfo by the signatures set on its shadow.
                ((ShadowSigningInfo) Shadow.extract(installed.signingInfo)).setSignatures(installed.signingInfo.getApkContentsSigners());
                Shadows.shadowOf(pm).installPackage(installed);
                Shadows.shadowOf(pm).setInstallSourceInfo(packageName, app.getPackageName(), app.getPackageName());
                result.putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_SUCCESS);
                finished.add(commit);
                app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, android.net.Uri.parse("package:" + packageName)));
            } else {
                result.putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE)
                        .putExtra(PackageInstaller.EXTRA_STATUS_MESSAGE, "INSTALL_FAILED_INTERNAL_ERROR: the installer stand-in refused it");
                finished.add(commit);
            }
            app.sendBroadcast(result);
            answered.append(answered.length() == 0 ? "" : ",").append(packageName);
        }
        return answered.toString();
    }

    /**
     * A run's APKs: org.example.pad (version code 3) and org.example.broken (2), made by ApkMaker into the
     * file server's apk/ folder, and their apps, releases and assets (published by key 2, the broken one
     * with a SHA-256 that is not its APK's) on the stand-in relay; then the app's catalog syncs.
     */
    public static String publish(StandInServer server) throws Exception {
        KeyPair signer = ApkMaker.newKey();
        StringBuilder seed = new StringBuilder();
        for (String id : new String[] {"org.example.pad", "org.example.broken"}) {
            boolean broken = id.endsWith("broken");
            ApkMaker apk = ApkMaker.make(id, broken ? 2 : 3, "1.0", signer);
            apk.writeTo(server.files, "apk/" + id + ".apk");
            byte[] publisher = new byte[32];
            java.util.Arrays.fill(publisher, (byte) 2);
            seed.append(line(publisher, 32267, List.of(List.of("d", id), List.of("name", broken ? "Broken Pad" : "Note Pad"))))
                    .append(line(publisher, 30063, List.of(List.of("d", id + "@1.0"), List.of("i", id), List.of("version", "1.0"), List.of("c", "main"))))
                    .append(line(publisher, 3063, List.of(List.of("i", id), List.of("m", "application/vnd.android.package-archive"),
                            List.of("version", "1.0"), List.of("version_code", broken ? "2" : "3"),
                            List.of("url", "https://cdn.catalog.example/gone/" + id + ".apk"), // a dead first mirror
                            List.of("url", "https://cdn.catalog.example/apk/" + id + ".apk"),
                            List.of("x", broken ? "00".repeat(32) : apk.sha256), List.of("apk_certificate_hash", apk.certSha256))));
        }
        Path file = Files.createTempFile("apps", ".jsonl");
        Files.writeString(file, seed);
        server.relay.seed(file);
        ((WelsalioApplication) RuntimeEnvironment.getApplication()).getCatalogSync().startSyncIfDue(true);
        return "org.example.pad, org.example.broken (wrong SHA-256)";
    }

    private static String line(byte[] key, int kind, List<List<String>> tags) {
        return EventUtil.signEvent(key, System.currentTimeMillis() / 1000, kind, tags, "").toJson() + "\n";
    }

    /** The committed APK: the app's stored download of the package. */
    private static File apk(Context app, String packageName) {
        File[] files = new File(app.getNoBackupFilesDir(), "apk").listFiles((dir, name) -> name.startsWith(packageName + "@"));
        if (files == null || files.length == 0) throw new IllegalStateException("no stored APK of " + packageName);
        return files[0];
    }
}
