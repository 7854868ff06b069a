package unnamed;

/**
 * The state that a drag moves between pages (DispatchFunction kind 17): e holds the page shown, b
 * reverses the drag's direction, c is the page a running move started from, g the drag not yet
 * turned into whole pages, r a state written on each step so that readers recompose, j the node
 * whose running settle a drag stops. a() and c() tell whether a page lies ahead or behind; g() is
 * the page shown and f moves to a page. The drag's settling (h) is not reached:
 * nothing builds DispatchFunction kind 17.
 */
public final class DragState {
    public final MutableState e;
    public final boolean b;
    public PageNode c;
    public float g;
    public final MutableState r = StateFactory.mutableStateOf(Unit.INSTANCE);
    public LayoutNode j;

    public DragState(PageNode page, boolean reverse) {
        this.e = StateFactory.mutableStateOf(page);
        this.b = reverse;
    }

    public PageNode g() {
        return (PageNode) e.getValue();
    }

    public boolean a() {
        return g().f(1, !b) != null;
    }

    public boolean c() {
        return g().f(-1, !b) != null;
    }

    public void f(PageNode page, boolean reverse, boolean byDrag) {
        e.setValue(page);
    }

    /** Settles the drag: delta not yet turned into pages, toward page. */
    public void h(float delta, PageNode page) {
        throw new IllegalStateException("DragState.h is not reached: nothing builds DispatchFunction kind 17");
    }
}
