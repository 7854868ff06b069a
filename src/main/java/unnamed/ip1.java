package unnamed;

/** The state of a lazy grid: its scroll position (d), with a wider window of kept keys than a list's. */
public class ip1 {
    public final ListScrollPosition d;

    public ip1(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        d = new ListScrollPosition(firstVisibleItemIndex, firstVisibleItemScrollOffset, 90, 200);
    }
}
