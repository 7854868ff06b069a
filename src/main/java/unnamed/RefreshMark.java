package unnamed;

/** A note that key was refreshed, to be refreshed again after interval (MultiLambda kind 21). */
public final class RefreshMark {
    public final String key;
    public final long interval;
    public final int kind;

    public RefreshMark(String key, long interval, int kind) {
        this.key = key;
        this.interval = interval;
        this.kind = kind;
    }
}
