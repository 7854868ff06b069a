package unnamed;

/**
 * Selection of a selection container (SelectionManager): its selectables (a, also layout), the
 * selection (f(), currentSelection()), the handle positions (p, q; also startHandle and
 * endHandle) kept in container coordinates (projection), a handle drag (n begin, o distance,
 * r the dragged handle (e()), s its position; also anchorState, focusState), whether the toolbar
 * may show (x; frozen is ComputeTask's name for it, a separate field until one name is chosen)
 * and focus (i). selectionListener hears each new selection. Dragging a handle (n(...)) is not
 * reached: nothing builds SelectionCallbacks.
 */
public final class EditorState {
    /** Hears the selection after each change; null when cleared. */
    public interface SelectionListener {
        void update(z23 selection);
    }

    public final Layout a = new Layout();
    public final Layout layout = a;
    public final MutableState selection = StateFactory.mutableStateOf(null);
    public final MutableState i = StateFactory.mutableStateOf(Boolean.FALSE);
    public final MutableState n = StateFactory.mutableStateOf(new Offset(0L));
    public final MutableState o = StateFactory.mutableStateOf(new Offset(0L));
    public final MutableState p = StateFactory.mutableStateOf(null);
    public final MutableState q = StateFactory.mutableStateOf(null);
    public final MutableState r = StateFactory.mutableStateOf(null);
    public final MutableState s = StateFactory.mutableStateOf(null);
    public final MutableState startHandle = p, endHandle = q, anchorState = r, focusState = s;
    /** Written when the selection or the layout changes, so readers of it run again. */
    public final MutableState lastUpdate = StateFactory.mutableStateOf(Unit.INSTANCE);
    public boolean x = true;
    public boolean frozen = true;
    public boolean needsRefresh;
    public dn1 projection;
    public CoroutineScopeProvider scope;
    public SelectionListener selectionListener;
    /** A selection waiting to be made current (commitPending). */
    public z23 pendingState;

    public z23 currentSelection() {
        return (z23) selection.getValue();
    }

    public z23 f() {
        return currentSelection();
    }

    /** The handle being dragged (draggingHandle), or null. */
    public CursorType e() {
        return (CursorType) r.getValue();
    }

    /** Whether some text is selected: a selection whose ends differ. */
    public boolean hasSelection() {
        z23 sel = currentSelection();
        return sel != null && (sel.a.c != sel.b.c || sel.a.b != sel.b.b);
    }

    public void clearSelection() {
        a.selections.setValue(LongMaps.EMPTY);
        if (currentSelection() != null) {
            selection.setValue(null);
            if (selectionListener != null) {
                selectionListener.update(null);
            }
        }
    }

    /** When the container leaves: the selection is cleared. */
    public void i() {
        clearSelection();
        o();
    }

    public void commitPending() {
        if (pendingState != null) {
            selection.setValue(pendingState);
            pendingState = null;
        }
    }

    public boolean canRefresh() {
        return hasSelection();
    }

    /** The container's coordinates, which must be known. */
    public dn1 j() {
        if (projection == null || !projection.v()) {
            throw new IllegalStateException("null coordinates");
        }
        return projection;
    }

    public dn1 visibleRange() {
        return j();
    }

    /** The selectable an end of the selection lies in. */
    public Segment2 c(AnchoredPosition anchor) {
        return (Segment2) a.c.e(anchor.c);
    }

    /** Places the handles where the selection's ends now are (null where an end has no layout). */
    public void o() {
        z23 sel = currentSelection();
        p.setValue(sel != null ? handle(sel, true) : null);
        q.setValue(sel != null ? handle(sel, false) : null);
        lastUpdate.setValue(Unit.INSTANCE);
    }

    public void resetState() {
        o();
    }

    private Offset handle(z23 sel, boolean isStart) {
        Segment2 segment = c(isStart ? sel.a : sel.b);
        dn1 coordinates = segment != null ? segment.c() : null;
        if (coordinates == null || projection == null || !projection.v()) {
            return null;
        }
        long position = segment.a(sel, isStart);
        return position == Segment2.UNSPECIFIED ? null : new Offset(projection.q(coordinates, position));
    }

    /** Moves an end of the selection to a dragged position (not reached, as the class says). */
    public boolean n(long position, long previous, boolean isStart, a33 adjustment) {
        throw new IllegalStateException("EditorState.n is not reached: nothing builds SelectionCallbacks, the handle drag that calls it");
    }

    /** The requester of this selection's text toolbar. */
    public final ToolbarRequester g = new ToolbarRequester();
}
