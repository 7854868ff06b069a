package unnamed;

/**
 * Selection of a core text field (handles, their drags and the toolbar). Here the state that a
 * handle drag keeps: the field's offset mapping, the dragged handle (r) and its current position
 * (s), where the drag began (o) and how far it went (q), and the last raw offset (t, -1 for none).
 */
public final class TextFieldSelectionManager {
    public OffsetMapping b;
    public long o;
    public long q;
    public int t = -1;
    public final MutableState r = StateFactory.mutableStateOf(null);
    public final MutableState s = StateFactory.mutableStateOf(null);
}
