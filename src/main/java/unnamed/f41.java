package unnamed;

/** The span of a lazy grid item (GridItemSpan): how many cells it takes, packed in a. */
public final class f41 {
    public final long a;

    public f41(long packedSpan) {
        this.a = packedSpan;
    }
}
