package unnamed;

/** AES-GCM key parameters: key size in bytes, IV and tag sizes, and output-prefix variant. */
public final class GcmParameters {
    public final int keySizeBytes;
    public final int ivSizeBytes;
    public final int tagSizeBytes;
    public final CapacityDefault variant;

    public GcmParameters(int keySizeBytes, int ivSizeBytes, int tagSizeBytes, CapacityDefault variant) {
        this.keySizeBytes = keySizeBytes;
        this.ivSizeBytes = ivSizeBytes;
        this.tagSizeBytes = tagSizeBytes;
        this.variant = variant;
    }
}
