/*
 * Holds the ten inputs of one image request and gives them value semantics: context, target size,
 * scale, precision, disk cache key, file system, three cache policies and extras. equals, hashCode
 * and toString each walk all ten fields in declaration order. Every field is final, so an instance
 * cannot change after construction.
 */
package unnamed;

import android.content.Context;

public final class ImageRequestOptions {
    public final Context context;
    public final TargetSize size;
    public final Scale scale;
    public final Precision precision;
    /**
     * This is the only field hashCode tolerates as null, and it contributes 0 in that case.
     */
    public final String diskCacheKey;
    public final FileSystem2 fileSystem;
    public final bz memoryCachePolicy;
    public final bz diskCachePolicy;
    public final bz networkCachePolicy;
    public final ou0 extras;

    public ImageRequestOptions(Context context, TargetSize size, Scale scale, Precision precision, String diskCacheKey, FileSystem2 fileSystem, bz memoryCachePolicy, bz diskCachePolicy, bz networkCachePolicy, ou0 extras) {
        this.context = context;
        this.size = size;
        this.scale = scale;
        this.precision = precision;
        this.diskCacheKey = diskCacheKey;
        this.fileSystem = fileSystem;
        this.memoryCachePolicy = memoryCachePolicy;
        this.diskCachePolicy = diskCachePolicy;
        this.networkCachePolicy = networkCachePolicy;
        this.extras = extras;
    }

    /**
     * Scale, precision and the three policies are compared by identity; the other fields go
     * through ih1.r. The first mismatch returns false.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ImageRequestOptions)) {
            return false;
        }
        ImageRequestOptions other = (ImageRequestOptions) o;
        if (!ih1.r(context, other.context)) {
            return false;
        }
        if (!ih1.r(size, other.size)) {
            return false;
        }
        if (scale != other.scale) {
            return false;
        }
        if (precision != other.precision) {
            return false;
        }
        if (!ih1.r(diskCacheKey, other.diskCacheKey)) {
            return false;
        }
        if (!ih1.r(fileSystem, other.fileSystem)) {
            return false;
        }
        if (memoryCachePolicy != other.memoryCachePolicy) {
            return false;
        }
        if (diskCachePolicy != other.diskCachePolicy) {
            return false;
        }
        if (networkCachePolicy != other.networkCachePolicy) {
            return false;
        }
        if (!ih1.r(extras, other.extras)) {
            return false;
        }
        return true;
    }

    /**
     * Each step adds one field's hash to the running total and multiplies by 31, except the last,
     * which adds extras.a's hash with no final multiply. Every field except diskCacheKey is
     * dereferenced, so a null in any of them throws NullPointerException. Overflow wraps silently
     * in int arithmetic.
     */
    @Override
    public final int hashCode() {
        int h0 = context.hashCode() * 31;
        int h1 = (size.hashCode() + h0) * 31;
        int h2 = (scale.hashCode() + h1) * 31;
        int h3 = (precision.hashCode() + h2) * 31;
        String key = this.diskCacheKey;
        int h4 = (h3 + (key == null ? 0 : key.hashCode())) * 31;
        int h5 = (fileSystem.hashCode() + h4) * 31;
        int h6 = (memoryCachePolicy.hashCode() + h5) * 31;
        int h7 = (diskCachePolicy.hashCode() + h6) * 31;
        int h8 = (this.networkCachePolicy.hashCode() + h7) * 31;
        int h9 = (extras.a.hashCode() + h8);
        return h9;
    }

    /**
     * The printed label is Options, not the class name.
     */
    @Override
    public final String toString() {
        return "Options(context=" + context + ", size=" + size + ", scale=" + scale + ", precision=" + precision + ", diskCacheKey=" + diskCacheKey + ", fileSystem=" + fileSystem + ", memoryCachePolicy=" + memoryCachePolicy + ", diskCachePolicy=" + diskCachePolicy + ", networkCachePolicy=" + networkCachePolicy + ", extras=" + extras + ")";
    }
}
