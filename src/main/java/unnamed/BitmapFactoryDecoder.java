package unnamed;

/** Decodes an image source with BitmapFactory, following the request options and EXIF policy. */
public final class BitmapFactoryDecoder {
    public final ImageSource source;
    public final ImageRequestOptions options;
    public final ExifOrientationPolicy exifPolicy;

    public BitmapFactoryDecoder(ImageSource source, ImageRequestOptions options, ExifOrientationPolicy exifPolicy) {
        this.source = source;
        this.options = options;
        this.exifPolicy = exifPolicy;
    }
}
