package unnamed;

import android.graphics.ImageDecoder;

/**
 * The decoder BitmapDecoder offers for a source the platform ImageDecoder reads: that source, the
 * fetched one, the request options and the decode permits. Nothing asks it to decode yet.
 */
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
