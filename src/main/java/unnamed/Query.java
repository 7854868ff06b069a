package unnamed;

/** A query of an item source; its items are kept under info.key (MultiTask kind 8). */
public final class Query {
    public final Info info;

    public Query(Info info) {
        this.info = info;
    }

    /** What identifies the query. */
    public static final class Info {
        public final Object key;

        public Info(Object key) {
            this.key = key;
        }
    }
}
