package unnamed;

/**
 * Reads the sub-fields of a zip NTFS extra field: tag 1 holds the modified, accessed and created
 * times (three little-endian longs, 24 bytes). Other tags are skipped by the caller.
 */
public final class ExtraFieldReader implements Function2 {
    public final ObjectRef mtime;
    public final BufferedSourceImpl input;
    public final ObjectRef atime;
    public final ObjectRef ctime;

    public ExtraFieldReader(ObjectRef mtime, BufferedSourceImpl input, ObjectRef atime, ObjectRef ctime) {
        this.mtime = mtime;
        this.input = input;
        this.atime = atime;
        this.ctime = ctime;
    }

    @Override
    public Object invoke(Object tag, Object size) {
        if ((Integer) tag == 1) {
            if (mtime.value != null) {
                Log2.warn("bad zip: NTFS extra attribute tag 0x0001 repeated");
            }
            if ((Long) size != 24L) {
                Log2.warn("bad zip: NTFS extra attribute tag 0x0001 size != 24");
            }
            mtime.value = input.readLongLe();
            atime.value = input.readLongLe();
            ctime.value = input.readLongLe();
        }
        return Unit.INSTANCE;
    }
}
