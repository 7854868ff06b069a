package unnamed;

/** What an ImageDecoder-based decode works from: the request options. */
public final class DecoderConfig {
    public final ImageRequestOptions options;

    public DecoderConfig(ImageRequestOptions options) {
        this.options = options;
    }
}
