package unnamed;

/** Writes a markdown link's text inside its span: the same work as NodeLinkAction's. */
public final class LinkNodeAction extends NodeLinkAction {
    public LinkNodeAction(ProxyHolder renderer, LinkNode link) {
        super(renderer, link, 18);
    }
}
