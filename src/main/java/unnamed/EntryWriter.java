package unnamed;

/** Saves a catalog entry and refreshes what depends on it (MultiLambda kind 28; nothing builds that kind). */
public final class EntryWriter {
    private EntryWriter() {
    }

    public static void save(Database database, Entry entry, l04 cache) {
        throw new IllegalStateException("EntryWriter.save waits for its body");
    }

    public static void refresh(Database database, Entry entry) {
        throw new IllegalStateException("EntryWriter.refresh waits for its body");
    }
}
