package unnamed;

/** The saved list's item key (kind 27): the release's id. */
public final class ListMeasurer implements Function1 {
    public final int kind;

    public ListMeasurer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        return ((AppRelease) item).id;
    }
}
