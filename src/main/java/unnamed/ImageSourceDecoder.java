package unnamed;

import android.graphics.ImageDecoder;

/** Decodes an image with the platform ImageDecoder from a source made for it, under a decode permit. */
public final class ImageSourceDecoder {
    public final ImageDecoder.Source decoderSource;
    public final SourceHandle source;
    public final ImageRequestOptions options;
    public final DecodePermits permits;

    public ImageSourceDecoder(ImageDecoder.Source decoderSource, SourceHandle source, ImageRequestOptions options, DecodePermits permits) {
        this.decoderSource = decoderSource;
        this.source = source;
        this.options = options;
        this.permits = permits;
    }
}
