package unnamed;

/**
 * The common key mapping (EventUtil type 18, its own complete table) that the platform mapping's
 * layers fall back to: DEFAULT holds it in value.
 */
public final class KeyMappingHolder {
    public static final KeyMappingHolder DEFAULT = new KeyMappingHolder(new EventUtil(18));
    public final Object value;

    private KeyMappingHolder(Object value) {
        this.value = value;
    }
}
