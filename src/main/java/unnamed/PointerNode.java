package unnamed;

/**
 * Modifier node that a pointer position is tested against (ComposeUtils.containsPoint): it keeps
 * the size (packed ints, width high) its coordinator was last measured with.
 */
public class PointerNode extends ModifierNode implements v02 {
    public long size;

    @Override
    public void c(long size) {
        this.size = size;
    }
}
