package unnamed;

/** A label to show and whether it is the fallback label (no label of its own). */
public final class LabelInfo {
    public final String name;
    public final boolean fallback;

    public LabelInfo(String name, boolean fallback) {
        this.name = name;
        this.fallback = fallback;
    }
}
