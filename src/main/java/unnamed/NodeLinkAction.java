package unnamed;

/**
 * Writes the text of a markdown node that ProxyHolder.addLink shows as a link (its children) into
 * the text being built, inside the link's span. Links don't nest, so the text is not linkified
 * again. Kind 18 is the one ProxyHolder gives; no other kind has a caller.
 */
public class NodeLinkAction implements Function1 {
    public final ProxyHolder renderer;
    public final Node node;
    public final int kind;

    public NodeLinkAction(ProxyHolder renderer, Node node, int kind) {
        this.renderer = renderer;
        this.node = node;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object builder) {
        renderer.renderNode((AnnotatedStringBuilder) builder, node, false);
        return Unit.INSTANCE;
    }
}
