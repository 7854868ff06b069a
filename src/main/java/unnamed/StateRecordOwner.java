package unnamed;

/** A state object: its current record is replaced by every write. */
public interface StateRecordOwner {
    StateRecord getFirstStateRecord();

    /** The short name that some callers use. */
    default StateRecord a() {
        return getFirstStateRecord();
    }
}
