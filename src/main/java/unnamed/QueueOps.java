package unnamed;

/** Steps on an event taken from the publish queue (StateLambda kinds 14 and 15, which nothing builds yet). */
public final class QueueOps {
    private QueueOps() {
    }

    public static boolean processEntry(Database db, Entry entry, Filter filter) {
        throw new IllegalStateException("QueueOps.processEntry is reached by no file: nothing builds StateLambda kinds 14 and 15");
    }

    public static void finishEntry(Database db, Entry entry) {
        throw new IllegalStateException("QueueOps.finishEntry is reached by no file: nothing builds StateLambda kind 15");
    }
}
