package unnamed;

/** Locals of install state that app rows read (see CompositionLocals). */
public final class InstallLocals {
    /** Package id to the installed version code. */
    public static final ProvidableCompositionLocal installedVersions = CompositionLocals.appEntries;

    private InstallLocals() {
    }
}
