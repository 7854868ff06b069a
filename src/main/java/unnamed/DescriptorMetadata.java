package unnamed;

import android.content.res.AssetFileDescriptor;

/** Image source bytes behind an asset file descriptor (possibly a range of a larger file). */
public final class DescriptorMetadata extends SourceMetadata {
    public final AssetFileDescriptor descriptor;

    public DescriptorMetadata(AssetFileDescriptor descriptor) {
        this.descriptor = descriptor;
    }
}
