package unnamed;

/** A value given to a composition local by a provider. */
public final class ProvidedValue {
    public final ProvidableCompositionLocal local;
    public final Object value;
    public final boolean canOverride;

    public ProvidedValue(ProvidableCompositionLocal local, Object value, boolean canOverride) {
        this.local = local;
        this.value = value;
        this.canOverride = canOverride;
    }
}
