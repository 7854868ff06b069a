package unnamed;

/**
 * Observer of a mouse selection gesture (MouseSelectionObserver): d is told each drag position
 * with the selection adjustment and says whether it used it (the change is then consumed).
 */
public interface u32 {
    boolean d(long dragPosition, a33 adjustment);
}
