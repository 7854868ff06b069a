package unnamed;

/** The platform composition locals that the host provides to its content. */
public final class CompositionLocals {
    private CompositionLocals() {
    }

    /** A local without a default: reading it where no host provided it fails. */
    static ProvidableCompositionLocal required(String name) {
        return new ProvidableCompositionLocal(() -> {
            throw new IllegalStateException("CompositionLocal " + name + " not present");
        });
    }

    public static final ProvidableCompositionLocal LOCAL_DENSITY = required("LocalDensity");
    public static final ProvidableCompositionLocal layoutDirection = required("LocalLayoutDirection");
    /** Null where no keyboard controller is provided. */
    public static final ProvidableCompositionLocal LOCAL_KEYBOARD_CONTROLLER = new ProvidableCompositionLocal(() -> null);
    public static final ProvidableCompositionLocal LocalDensity = LOCAL_DENSITY;
    public static final ProvidableCompositionLocal h = LOCAL_DENSITY;
    public static final ProvidableCompositionLocal n = layoutDirection;
    public static final ProvidableCompositionLocal LocalView = AndroidLocals.LOCAL_VIEW;

    /** The installed apps: app id to its installed version code; empty until provided. */
    public static final ProvidableCompositionLocal appEntries = new ProvidableCompositionLocal(java.util.Collections::emptyMap);
    /** Installed packages: package key to its details, and to its status; empty until provided. */
    public static final ProvidableCompositionLocal packageDetails = new ProvidableCompositionLocal(java.util.Collections::emptyMap);
    public static final ProvidableCompositionLocal packageStatus = new ProvidableCompositionLocal(java.util.Collections::emptyMap);
}
