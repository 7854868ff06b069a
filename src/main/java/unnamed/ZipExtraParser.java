/*
 * Handles one ZIP extra field per call, given its header id and data size, writing results into
 * refs shared with the caller. Id 1 (Zip64) replaces size and offset values that hold the
 * 0xFFFFFFFF marker; id 10 (NTFS) hands its timestamp subfields to ExtraFieldReader. Malformed
 * fields are logged and return null; otherwise Unit.INSTANCE, and other ids read nothing.
 */
package unnamed;

// Extracts Zip64 and NTFS metadata from a field block.
public final class ZipExtraParser implements Function2 {
    /**
     * Shared across calls so a second Zip64 field in the same block is rejected.
     */
    public final ZipFlags zip64Flag;
    public final long extraSize;
    public final LongRef uncompressedSize;
    public final BufferedSourceImpl input;
    public final LongRef compressedSize;
    public final LongRef localHeaderOffset;
    public final ObjectRef mtime;
    public final ObjectRef atime;
    public final ObjectRef ctime;

    public ZipExtraParser(ZipFlags zip64Flag, long extraSize, LongRef uncompressedSize, BufferedSourceImpl input, LongRef compressedSize, LongRef localHeaderOffset, ObjectRef mtime, ObjectRef atime, ObjectRef ctime) {
        this.zip64Flag = zip64Flag;
        this.extraSize = extraSize;
        this.uncompressedSize = uncompressedSize;
        this.input = input;
        this.compressedSize = compressedSize;
        this.localHeaderOffset = localHeaderOffset;
        this.mtime = mtime;
        this.atime = atime;
        this.ctime = ctime;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int id = (Integer) arg1;
        long size = (Long) arg2;
        BufferedSourceImpl in = this.input;

        if (id == 1) {
            ZipFlags flags = this.zip64Flag;
            if (flags.value) {
                Log2.warn("bad zip: zip64 extra repeated");
                return null;
            }
            // Set before the length check, so a too-short Zip64 field still counts as seen.
            flags.value = true;
            if (size < this.extraSize) {
                Log2.warn("bad zip: zip64 extra too short");
                return null;
            }
            LongRef uSize = this.uncompressedSize;
            long v = uSize.value;
            // Each marker value is replaced by the next little-endian 8-byte value, in the order
            // uncompressed size, compressed size, header offset; other values consume no bytes.
            uSize.value = (v == 4294967295L) ? in.readLongLe() : v;
            LongRef cSize = this.compressedSize;
            v = cSize.value;
            cSize.value = (v == 4294967295L) ? in.readLongLe() : v;
            LongRef hdrOff = this.localHeaderOffset;
            v = hdrOff.value;
            hdrOff.value = (v == 4294967295L) ? in.readLongLe() : v;
        } else {
            if (id == 10) {
                if (size < 4L) {
                    Log2.warn("bad zip: NTFS extra too short");
                    return null;
                }
                // Skips 4 reserved bytes; the remaining size minus 4 bytes are parsed as subfields
                // into mtime, atime and ctime.
                in.skip(4L);
                ZipUtils.readFields(in, (int) (size - 4L), new ExtraFieldReader(this.mtime, in, this.atime, this.ctime));
            }
        }
        return Unit.INSTANCE;
    }
}
