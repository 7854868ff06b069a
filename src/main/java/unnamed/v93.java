package unnamed;

/** Static helpers of the snapshot system under their short names. */
public final class v93 {
    private v93() {
    }

    /**
     * The record of a state object that snapshot reads. A state object here keeps one current
     * record (a write replaces it), so that is the record.
     */
    public static StateRecord i(StateRecord record, SnapshotBase snapshot) {
        return record;
    }
}
