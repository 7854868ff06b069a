package unnamed;

import java.util.Objects;

/**
 * The value of a composition local in a locals map: a provided value, or the local's default,
 * computed by its factory on the first read.
 */
public final class LocalValueHolder {
    Object value;
    Function0 factory;

    LocalValueHolder(Object value, Function0 factory) {
        this.value = value;
        this.factory = factory;
    }

    /** The value; locals is where it is read, for holders that depend on other locals. */
    public synchronized Object read(CompositionLocalMap locals) {
        if (factory != null) {
            value = factory.invoke();
            factory = null;
        }
        return value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LocalValueHolder && factory == null && ((LocalValueHolder) other).factory == null
                && Objects.equals(value, ((LocalValueHolder) other).value);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(value);
    }
}
