package unnamed;

/** AppComponentsKt's composables under the name the app rows use. */
public abstract class AppComponents extends AppComponentsKt {
    /** VersionPill of a pill status given as an UpdateStatus. */
    public static void VersionPill(String version, Modifier modifier, String newVersion, UpdateStatus status, Composer composer, int flags, int defaults) {
        AppComponentsKt.VersionPill(version, modifier, newVersion, (InstallStatus) status, composer, flags, defaults);
    }
}
