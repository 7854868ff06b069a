package unnamed;

/** A pager's overscroll effect, as its scrolling container (PagerDrag) takes it. */
public class PagerScrollConfig extends oa {
    public PagerScrollConfig(ModifierNode node) {
        super(node);
    }
}
