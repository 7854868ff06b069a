package unnamed;

/** The slots of a composition as change-list operations edit them. */
public interface SlotEditor {
    /** Ends the group that is open at the current position. */
    void closeGroup();

    /** Starts the group at index if it is not started yet; l is the short name. */
    void l(int index);
}
