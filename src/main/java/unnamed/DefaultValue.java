package unnamed;

/**
 * A key of image request extras together with the value used when a request does not set it.
 * Each instance is its own key, so two keys with equal defaults stay distinct.
 */
public class DefaultValue {
    public final Object defaultValue;

    public DefaultValue(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
