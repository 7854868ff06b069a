package unnamed;

/** Another name of the Density local. */
public final class LocalDensityKey {
    private LocalDensityKey() {
    }

    public static final ProvidableCompositionLocal localDensity = CompositionLocals.LOCAL_DENSITY;
}
