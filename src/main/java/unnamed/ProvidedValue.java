package unnamed;

/** A value given to a composition local by a provider. */
public final class ProvidedValue {
    public final ProvidableCompositionLocal key;
    public final Object value;
    /** False when an enclosing provider's value for the same local wins. */
    public final boolean canOverride;

    public ProvidedValue(ProvidableCompositionLocal key, Object value, boolean canOverride) {
        this.key = key;
        this.value = value;
        this.canOverride = canOverride;
    }
}
