package unnamed;

/**
 * The output-prefix variant of key parameters: TINK and CRUNCHY put a prefix with the key id
 * before each output, LEGACY too (HMAC), NO_PREFIX none.
 */
public final class CapacityDefault {
    public static final CapacityDefault GCM_TINK = new CapacityDefault("TINK");
    public static final CapacityDefault GCM_CRUNCHY = new CapacityDefault("CRUNCHY");
    public static final CapacityDefault GCM_NO_PREFIX = new CapacityDefault("NO_PREFIX");
    public static final CapacityDefault HMAC_TINK = new CapacityDefault("TINK");
    public static final CapacityDefault HMAC_CRUNCHY = new CapacityDefault("CRUNCHY");
    public static final CapacityDefault HMAC_LEGACY = new CapacityDefault("LEGACY");
    public static final CapacityDefault HMAC_NO_PREFIX = new CapacityDefault("NO_PREFIX");
    public final String name;

    private CapacityDefault(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
