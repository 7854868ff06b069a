package unnamed;

/** Maps an item to the text shown for it; kind 3 gives a download's label. */
public final class LabelMapper implements Function1 {
    public final int kind;

    public LabelMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        return ((DownloadItem) item).label;
    }
}
