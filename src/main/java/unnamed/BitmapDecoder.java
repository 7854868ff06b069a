/*
 * Picks an ImageDecoder source for a fetch result and wraps it in an ImageSourceDecoder, or
 * returns null so that no decoder is offered. Only the ARGB_8888 and HARDWARE configs qualify. The
 * source then comes from a file path, an asset, a file descriptor, a same-package resource or a
 * buffer, tried in that order. The DecodePermits given at construction is handed to each decoder
 * it creates.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;

public final class BitmapDecoder implements DecoderFactory {
    public final DecodePermits loader;

    public BitmapDecoder(DecodePermits decodePermits) {
        this.loader = decodePermits;
    }

    @Override
    public final ImageSourceDecoder decode(FetchResult fetchResult, ImageRequestOptions imageRequestOptions) {
        Bitmap.Config config = ImageDefaults2.getBitmapConfig(imageRequestOptions);
        Context context = imageRequestOptions.context;
        // The config is checked before any source is opened, so requests for other configs cost no
        // I/O.
        if (config != Bitmap.Config.ARGB_8888 && config != Bitmap.Config.HARDWARE) {
            return null;
        }
        SourceHandle sourceHandle = fetchResult.source;
        ImageDecoder.Source createSource = null;
        FilePath path;
        // A path is used only on the default local file system, since a File needs a real path;
        // any other source is decided by its metadata.
        if (sourceHandle.getFileSystem() == LocalFileSystem.DEFAULT && (path = sourceHandle.pathOrNull()) != null) {
            createSource = ImageDecoder.createSource(path.toFile());
        } else {
            SourceMetadata w = sourceHandle.metadata();
            if (w instanceof AssetMetadata) {
                createSource = ImageDecoder.createSource(context.getAssets(), ((AssetMetadata) w).filePath);
            } else if (w instanceof DescriptorMetadata) {
                try {
                    AssetFileDescriptor assetFileDescriptor = ((DescriptorMetadata) w).descriptor;
                    // Rewinds the descriptor to the asset's start offset, so decoding begins at
                    // the asset's first byte rather than wherever an earlier read left it.
                    Os.lseek(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), OsConstants.SEEK_SET);
                    createSource = ImageDecoder.createSource(new ConstantCallable(1, assetFileDescriptor));
                } catch (ErrnoException e) {
                    // leaves createSource null, so no decoder is offered
                }
            } else if ((w instanceof ResourceMetadata) && ((ResourceMetadata) w).packageName.equals(context.getPackageName())) {
                createSource = ImageDecoder.createSource(context.getResources(), ((ResourceMetadata) w).resId);
            } else if (w instanceof BufferMetadata) {
                createSource = ImageDecoder.createSource(((BufferMetadata) w).buffer);
            }
        }
        if (createSource == null) {
            return null;
        }
        return new ImageSourceDecoder(createSource, fetchResult.source, imageRequestOptions, this.loader);
    }
}
