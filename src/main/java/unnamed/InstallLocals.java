package unnamed;

/** Locals of install state that app rows read (see CompositionLocals). */
public final class InstallLocals {
    /** Package id to the installed version code. */
    public static final ProvidableCompositionLocal installedVersions = CompositionLocals.appEntries;

    /** Packages with an update: MainActivity provides the package entries' keys (containsKey is all app rows read). */
    public static final ProvidableCompositionLocal updatableApps = CompositionLocals.packageDetails;

    private InstallLocals() {
    }
}
