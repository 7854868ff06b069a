package unnamed;

/** Offers a decoder for a fetched image, or null when it can't decode that source. */
public interface DecoderFactory {
    Object decode(FetchResult fetchResult, ImageRequestOptions options);
}
