package unnamed;

/** HMAC key parameters: key size in bytes, tag size in bytes and output-prefix variant. */
public final class MacParameters {
    public final int keySizeBytes;
    public final int tagSizeBytes;
    public final CapacityDefault variant;

    public MacParameters(int keySizeBytes, int tagSizeBytes, CapacityDefault variant) {
        this.keySizeBytes = keySizeBytes;
        this.tagSizeBytes = tagSizeBytes;
        this.variant = variant;
    }
}
