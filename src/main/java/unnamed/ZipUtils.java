package unnamed;

/** Modifier helpers under this name (clip: see ClipElement). */
public final class ZipUtils {
    private ZipUtils() {
    }

    public static Modifier clip(Modifier modifier, OutlineShape shape) {
        return ClipElement.clip(modifier, shape);
    }

    /**
     * Reads the fields of a zip extra block of extraSize bytes: each is a little-endian short
     * tag and size, then the data, handed to block(tag, size). Data the block leaves unread is
     * skipped; a block that reads past its field fails.
     */
    public static void readFields(BufferedSourceImpl in, int extraSize, Function2 block) {
        long remaining = extraSize;
        while (remaining != 0) {
            if (remaining < 4) {
                Log2.warn("bad zip: truncated header in extra field");
            }
            int tag = readShortLe(in);
            long size = readShortLe(in);
            remaining -= 4;
            if (remaining < size) {
                Log2.warn("bad zip: truncated value in extra field");
            }
            in.require(size);
            long before = in.buffer.size;
            block.invoke(tag, size);
            long left = size + in.buffer.size - before;
            if (left < 0) {
                Log2.warn("unsupported zip: too many bytes processed for " + tag);
            } else if (left > 0) {
                in.buffer.skip(left);
            }
            remaining -= size;
        }
    }

    private static int readShortLe(BufferedSourceImpl in) {
        int low = in.readByte() & 0xff;
        return low | (in.readByte() & 0xff) << 8;
    }

    /** AsyncImage (UiFunctions.AsyncImage). */
    public static void show(Object model, String contentDescription, Modifier modifier, ContentScaling contentScale,
            ColorFilter colorFilter, Composer composer, int changed, int defaults) {
        UiFunctions.AsyncImage(model, contentDescription, modifier, contentScale, colorFilter, composer, changed, defaults);
    }
}
