package unnamed;

/** A catalog bundle's manifest: its signed event c, whose tags (c.e) name the index file and its hash. */
public final class t10 {
    public final Entry c;

    public t10(Entry c) {
        this.c = c;
    }
}
