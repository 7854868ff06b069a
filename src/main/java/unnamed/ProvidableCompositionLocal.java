package unnamed;

/**
 * A composition local: a value that content reads from the nearest enclosing provider, or else
 * from the default factory, which runs once, on the first read that needs it.
 */
public class ProvidableCompositionLocal {
    final LocalValueHolder defaultHolder;

    public ProvidableCompositionLocal(Function0 defaultFactory) {
        this.defaultHolder = new LocalValueHolder(null, defaultFactory);
    }

    public final LocalValueHolder defaultHolder() {
        return defaultHolder;
    }

    public final Object getDefaultValue() {
        return defaultHolder.read(CompositionLocalMap.EMPTY);
    }

    /** The holder for a provided value; previous is kept when it holds the same value. */
    public final LocalValueHolder updatedHolder(ProvidedValue provided, LocalValueHolder previous) {
        LocalValueHolder holder = new LocalValueHolder(provided.value, null);
        return holder.equals(previous) ? previous : holder;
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
