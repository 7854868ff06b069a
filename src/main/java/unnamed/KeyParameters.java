package unnamed;

/** AES-CMAC key parameters: key size and tag size in bytes, and output-prefix variant. */
public final class KeyParameters {
    public final int keySizeBytes;
    public final int tagSizeBytes;
    public final CapacityDefault variant;

    public KeyParameters(int keySizeBytes, Integer tagSizeBytes, CapacityDefault variant) {
        this.keySizeBytes = keySizeBytes;
        this.tagSizeBytes = tagSizeBytes;
        this.variant = variant;
    }
}
