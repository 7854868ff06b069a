/*
 * Checks the install mode that resolveInstallMode picks for one APK with version code 20 signed
 * with cert, depending on who installed the package. Nothing installed gives FreshInstall, this
 * app as the installer gives AutoStrategy, and another store gives TakeoverInstall. A different
 * signer or a higher installed version throws InstallBlockedException with the matching phase, and
 * a package mismatch throws ApkException. The last test checks the order of
 * AppRelease.certificateHashes.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InstallModeTest {
    /**
     * The shared APK: package org.example, version code 20, signer set {cert}.
     */
    private static final ApkInfo APK = new ApkInfo(new File("a.apk"), "org.example", 20L, Set.of("cert"));

    /**
     * Fixes SDK 34, this app's package and cert as the release's signer, and leaves the installed
     * app and the version code to each case.
     */
    private static InstallMode mode(InstalledApp installed, long versionCode) {
        return InstallStoreKt.resolveInstallMode(34, "dev.welsalio.app", "org.example", installed, List.of("cert"),
                "Example", versionCode, 24, APK);
    }

    @Test
    public void modeFollowsWhoInstalledTheApp() {
        assertSame(FreshInstall.INSTANCE, mode(new InstalledApp("org.example", null, null, Set.of()), 20L));
        assertTrue(mode(new InstalledApp("org.example", 10L, "dev.welsalio.app", Set.of("cert")), 20L) instanceof AutoStrategy);
        assertSame(TakeoverInstall.INSTANCE, mode(new InstalledApp("org.example", 10L, "com.other.store", Set.of("cert")), 20L));
    }

    @Test
    public void refusesOtherSignerAndDowngrade() {
        // Same installer and a lower version, so only the signer, other instead of cert, causes
        // this refusal.
        InstallBlockedException signer = assertThrows(InstallBlockedException.class,
                () -> mode(new InstalledApp("org.example", 10L, "dev.welsalio.app", Set.of("other")), 20L));
        assertEquals(BlockedPhase.Signer, signer.phase);
        // Installed version 30 against an APK of 20 is a downgrade. The installer and cert match,
        // so only the version causes this refusal.
        InstallBlockedException downgrade = assertThrows(InstallBlockedException.class,
                () -> mode(new InstalledApp("org.example", 30L, "dev.welsalio.app", Set.of("cert")), 20L));
        assertEquals(BlockedPhase.Downgrade, downgrade.phase);
        // Asks for org.other but passes APK, whose package is org.example. The mismatch throws
        // even though nothing is installed.
        assertThrows(ApkException.class, () -> InstallStoreKt.resolveInstallMode(34, "dev.welsalio.app", "org.other",
                new InstalledApp("org.other", null, null, Set.of()), List.of("cert"), null, 20L, 24, APK));
    }

    @Test
    public void certificateHashesListTheCurrentOneFirst() {
        // The current hash comes first, followed by the ancestors from the JSON's
        // apk_certificate_ancestor array in their given order.
        AppRelease release = new AppRelease(new byte[0], 1L, "org.example", "cur", 0L, "pk", "pk", "Example", null,
                null, "1.0", 20L, null, "{\"apk_certificate_ancestor\":[\"old1\",\"old2\"]}");
        assertEquals(List.of("cur", "old1", "old2"), release.certificateHashes());
        // Text that is not JSON yields only the current hash, without an exception.
        assertEquals(List.of("cur"), new AppRelease(new byte[0], 1L, "a", "cur", 0L, "pk", "pk", "A", null, null, null,
                1L, null, "not json").certificateHashes());
    }
}
