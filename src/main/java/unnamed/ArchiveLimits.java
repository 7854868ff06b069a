package unnamed;

/** Limits on reading a catalog bundle: member count, bytes per member, tar bytes, and compressed bytes. */
public final class ArchiveLimits {
    public final int maxMembers;
    public final long memberBytesLimit;
    public final long tarByteLimit;
    public final long catalogBytesLimit;

    public ArchiveLimits(int maxMembers, long memberBytesLimit, long tarByteLimit, long catalogBytesLimit) {
        this.maxMembers = maxMembers;
        this.memberBytesLimit = memberBytesLimit;
        this.tarByteLimit = tarByteLimit;
        this.catalogBytesLimit = catalogBytesLimit;
    }

}
