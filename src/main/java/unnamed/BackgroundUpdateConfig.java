package unnamed;

/** How background updates are scheduled: how often, and whether only on an unmetered network. */
public final class BackgroundUpdateConfig {
    public final Frequency frequency;
    public final boolean wifiOnly;

    public BackgroundUpdateConfig(Frequency frequency, boolean wifiOnly) {
        this.frequency = frequency;
        this.wifiOnly = wifiOnly;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BackgroundUpdateConfig && frequency == ((BackgroundUpdateConfig) o).frequency
                && wifiOnly == ((BackgroundUpdateConfig) o).wifiOnly;
    }

    @Override
    public int hashCode() {
        return frequency.hashCode() * 31 + Boolean.hashCode(wifiOnly);
    }
}
