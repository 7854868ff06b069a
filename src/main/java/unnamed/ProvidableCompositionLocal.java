package unnamed;

/**
 * A composition local: a value that content reads from the nearest enclosing provider, or else
 * from the default factory, which runs once, on the first read that needs it.
 */
public class ProvidableCompositionLocal {
    final Function0 defaultFactory;
    Object defaultValue;
    boolean defaultComputed;

    public ProvidableCompositionLocal(Function0 defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    public final synchronized Object getDefaultValue() {
        if (!defaultComputed) {
            defaultValue = defaultFactory.invoke();
            defaultComputed = true;
        }
        return defaultValue;
    }

    /** Provides value for this local to the content of a provider. */
    public final ProvidedValue provides(Object value) {
        return new ProvidedValue(this, value, true);
    }

    /** Provides value unless an enclosing provider already gave one. */
    public final ProvidedValue providesDefault(Object value) {
        return new ProvidedValue(this, value, false);
    }

    /** The value of this local where composer is. */
    public final Object getCurrent(Composer composer) {
        return composer.consume(this);
    }
}
