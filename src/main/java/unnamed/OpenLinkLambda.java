package unnamed;

/** Click action that opens one link through the link callback. */
public final class OpenLinkLambda implements Function0 {
    public final Function1 onOpenLink;
    public final Object link;
    public final int kind;

    public OpenLinkLambda(Function1 onOpenLink, Object link, int kind) {
        this.onOpenLink = onOpenLink;
        this.link = link;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onOpenLink.invoke(link);
        return Unit.INSTANCE;
    }
}
