/*
 * Configures an ImageDecoder once the image header is known, taking every setting from the request
 * options in the DecoderConfig. It may resize the output and records in sampled whether it
 * downscaled. It then sets the allocator, memory policy, colour space and premultiplication from
 * the option extras.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.graphics.ImageDecoder;
import android.util.Size;

public final class ImageDecoderHeaderListener implements ImageDecoder.OnHeaderDecodedListener {
    public final DecoderConfig config;
    public final ZipFlags sampled;

    public ImageDecoderHeaderListener(DecoderConfig decoderConfig, ZipFlags zipFlags) {
        this.config = decoderConfig;
        this.sampled = zipFlags;
    }

    @Override
    public final void onHeaderDecoded(ImageDecoder imageDecoder, ImageDecoder.ImageInfo imageInfo, ImageDecoder.Source source) {
        Size size = imageInfo.getSize();
        int width = size.getWidth();
        int height = size.getHeight();
        ImageRequestOptions imageRequestOptions = this.config.options;
        TargetSize targetSize = imageRequestOptions.size;
        Scale scale = imageRequestOptions.scale;
        OptionKey maxSizeKey = ImageExtras.MAX_SIZE;
        long packedValue = NavigationKt.computeDstSize(width, height, targetSize, scale, (TargetSize) NavigationKt.getExtra(imageRequestOptions, maxSizeKey));
        // computeDstSize packs the target width into the high 32 bits and the target height into
        // the low 32 bits.
        int i = (int) (packedValue >> 32);
        int i2 = (int) (packedValue & 4294967295L);
        // Sizing is skipped when the source size is unknown (zero or negative) or already equals
        // the target, and sampled then keeps its previous value.
        if (width > 0 && height > 0 && (width != i || height != i2)) {
            double r = NavigationKt.computeScale(width, height, i, i2, imageRequestOptions.scale, (TargetSize) NavigationKt.getExtra(imageRequestOptions, maxSizeKey));
            boolean z = r < 1.0d;
            this.sampled.value = z;
            // Downscaling is always applied, while a ratio of 1 or more is applied only with EXACT
            // precision. For example, a 2000 by 1000 source at ratio 0.25 requests a size derived
            // from 500 and 250.
            if (z || imageRequestOptions.precision == Precision.EXACT) {
                imageDecoder.setTargetSize(e02.D(width * r), e02.D(r * height));
            }
        }
        imageDecoder.setOnPartialImageListener(new PartialImageHandler());
        // The allocator value depends on whether the requested bitmap config is HARDWARE.
        imageDecoder.setAllocator(ImageDefaults2.getBitmapConfig(imageRequestOptions) == Bitmap.Config.HARDWARE ? 3 : 1);
        imageDecoder.setMemorySizePolicy(!((Boolean) NavigationKt.getExtra(imageRequestOptions, ImageDefaults2.LOW_MEMORY)).booleanValue() ? 1 : 0);
        OptionKey colorSpaceKey = ImageDefaults2.COLOR_SPACE;
        // The target colour space is set only when the extra is present.
        if (((ColorSpace) NavigationKt.getExtra(imageRequestOptions, colorSpaceKey)) != null) {
            imageDecoder.setTargetColorSpace((ColorSpace) NavigationKt.getExtra(imageRequestOptions, colorSpaceKey));
        }
        imageDecoder.setUnpremultipliedRequired(!((Boolean) NavigationKt.getExtra(imageRequestOptions, ImageDefaults2.PREMULTIPLIED)).booleanValue());
    }
}
